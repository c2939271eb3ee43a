package app.repository

import android.content.Context
import androidx.room.Room
import app.data.DataHolderViews
import app.data.LocationMenuDao
import com.braronia.app.core.data.db.SooDatabase

/** Opens the app's database once, as [SooDatabase.instance], and hands its DAOs to the repositories. */
object DatabaseProvider {
    private const val NAME = "soo_database"

    fun getInstance(context: Context): SooDatabase = SooDatabase.instance ?: synchronized(this) {
        SooDatabase.instance ?: Room.databaseBuilder(context.applicationContext, SooDatabase::class.java, NAME)
            .build().also { SooDatabase.instance = it }
    }

    private fun database(): SooDatabase = checkNotNull(SooDatabase.instance) { "the database opens with the first repository" }

    /** Opens the file, creating or checking its tables. */
    fun initialize() {
        database().openHelper.writableDatabase
    }

    fun locationDao(): LocationMenuDao = database().cardDao()
}

fun provideDataHolderViews(): DataHolderViews = checkNotNull(SooDatabase.instance).addressDao()
