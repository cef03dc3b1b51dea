// Stand-in for MVPArms's BaseServiceManager (com.jess.arms.http), written from this app's calls.
// The app's ServiceManager extends it and holds the Retrofit services.
package com.jess.arms.http;

public abstract class BaseServiceManager {
}
