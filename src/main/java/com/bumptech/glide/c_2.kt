package com.bumptech.glide

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import app.hours.HoursChecker
import com.braronia.app.core.models.Item
import app.model.AppConfig

/**
 * The app's coroutine and number helpers, which R8 merged into one class under this name
 * (it is not a Glide class).
 */
object c_2 {
    /** Whether the niche configuration asks Android for a newer version than this one (AppSettingsKt.isCriticalUpdateVersion's rule). */
    @JvmStatic
    fun y(config: AppConfig?): Boolean = (config?.android?.criticalVersion ?: 0) > (VERSION.replace(".", "").toIntOrNull() ?: 100)

    private const val VERSION = "3.1.0"

    /** A LiveData built by [block]: `liveData { }`. */
    @JvmStatic
    fun <T> z(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)

    /** Runs [block] in the owner's lifecycle scope. */
    @JvmStatic
    fun H(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launch(block = block)

    /** [value] rounded to the nearest whole number. */
    @JvmStatic
    fun I(value: Double): Long = value.roundToLong()

    /** Marks each item available or not by its custom hours. */
    @JvmStatic
    fun K(items: List<Item>?, context: Context) {
        val checker = HoursChecker.getInstance(context)
        items?.forEach { it.isAvailable = checker.isOpenNow(it.customHours) }
    }
}
