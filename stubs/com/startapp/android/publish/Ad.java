// Stand-in for the StartApp ad SDK's Ad (an ad network, not rebuilt).
package com.startapp.android.publish;

public class Ad {
}
