// Stand-in for the AppLovin SDK's initialization configuration; no member is used here.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
