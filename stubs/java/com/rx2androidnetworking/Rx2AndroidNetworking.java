/*
 * Stand-in for Fast Android Networking's Rx2AndroidNetworking (com.amitshekhar.android:
 * rx2-android-networking is not served): the GET builder whose request gives an RxJava 2 Single.
 */
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
