package app;

import android.app.Application;

import datasource.DataSourceManager;

/**
 * The program's Application: creates the SDK's DataSourceManager at start, so that
 * DataSourceManager.getInstance() answers from then on.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate once per process, so one manager is built per process.
        DataSourceManager.INSTANCE = new DataSourceManager(this);
    }
}
