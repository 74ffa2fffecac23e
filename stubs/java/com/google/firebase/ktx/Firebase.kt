/*
 * Stand-in for firebase-common-ktx's Firebase object (only a much newer line is served, which would
 * pull a newer Firebase set): the receiver of the auth and analytics extensions.
 */
package com.google.firebase.ktx

object Firebase
