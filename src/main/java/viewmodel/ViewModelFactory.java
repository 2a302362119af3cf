package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** Makes the app's view models, which take the Application. */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Passes the Application up, so view models whose constructor takes it can be made.
     */
    public ViewModelFactory(Application application) {
        super(application);
    }
}
