// Thin hand-on for minified androidx.fragment.app.a_2: BackStackRecord, the FragmentTransaction of a FragmentManager
// (f = replace, i = commit).
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    public void f(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public int i() {
        return transaction.commit();
    }
}
