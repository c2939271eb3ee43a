/*
 * Sets up process-wide services at startup: multidex as soon as the base context is attached, then
 * logging, Firebase with Play Integrity App Check, and on-disk caching for the Realtime Database.
 */
package com.braronia.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase
import logging.LogTree
import timber.log.Timber

class SooApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Multidex is installed here, before onCreate, so classes in secondary dex files can load
        // once startup code runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(LogTree(this))

        FirebaseApp.initializeApp(this)
        val firebaseAppCheck: FirebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        val mFirebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
        // Persistence has to be switched on before any other use of the database instance, so it
        // is set at startup.
        mFirebaseDatabase.setPersistenceEnabled(true)
    }
}
