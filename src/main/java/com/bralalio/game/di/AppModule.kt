/*
 * Dagger module that supplies the app's shared dependencies: the Application as Context, interface
 * bindings for Storage and UserManager, the Room database and its games DAO, and one
 * WebSocketEvent built from the shared UserManager.
 */
package com.bralalio.game.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.local.dao.GamesDao
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.manager.user.UserManagerHelper
import com.bralalio.game.storage.SharedPreferencesStorage
import com.bralalio.game.storage.Storage
import com.bralalio.game.ui.activity.main.WebSocketEvent

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AppModule() {
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideStorage(storage: SharedPreferencesStorage): Storage {
        return storage
    }

    @Provides
    @Singleton
    fun provideUserManager(userManagerHelper: UserManagerHelper): UserManager {
        return userManagerHelper
    }

    /**
     * Unscoped, so each injection asks the singleton database for its DAO again instead of caching
     * one here.
     */
    @Provides
    fun gameDao(appDatabase: AppDatabase): GamesDao = appDatabase.gamesHistoryDao()

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // Builds one database file, seru.db. allowMainThreadQueries lets DAO calls run on the main
        // thread. fallbackToDestructiveMigration drops and recreates the tables, losing stored
        // rows, when the schema version changes without a migration.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "seru.db"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideWebSocketEvent(@ApplicationContext context: Context, userManager: UserManager): WebSocketEvent {
        return WebSocketEvent(context, userManager)
    }
}
