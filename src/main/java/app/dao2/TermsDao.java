/*
 * Declares observing all terms, inserting and updating a Term, and fetching one by id.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Term;

public interface TermsDao {
    LiveData<List<Term>> getAllTerms();

    void insert(Term term);

    Void update(Term term);

    Term getTerm(int id);
}
