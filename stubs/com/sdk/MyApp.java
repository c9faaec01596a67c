// Stand-in for the SDK's base Application, which is not part of this project: it adds nothing.
package com.sdk;

import android.app.Application;

public class MyApp extends Application {
}
