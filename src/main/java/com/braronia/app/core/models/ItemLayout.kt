package com.braronia.app.core.models

import java.util.Locale
import logging.AppLogger

enum class ItemLayout {
    l1,
    l2,

    ;

    companion object {
        // Falls back to l1 when the value is missing or unknown.
        fun getLayout(value: String?): ItemLayout {
            return try {
                (value?.lowercase(Locale.ROOT) ?: "l1").let {
                    valueOf(it)
                }
            } catch (e: Exception) {
                AppLogger.d(e)
                l1
            }
        }
    }
}
