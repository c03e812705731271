// Stand-in for Crashlytics (the Fabric SDK is not served here; no crash is reported anywhere): the Kit handed to Fabric.with(...).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
