package com.braronia.app.core.models

import java.util.Locale
import logging.AppLogger

enum class ItemStyle {
    grid,
    list,

    ;

    companion object {
        // Falls back to grid when the value is missing or unknown.
        fun getStyle(value: String?): ItemStyle {
            return try {
                (value?.lowercase(Locale.ROOT) ?: "grid").let {
                    valueOf(it)
                }
            } catch (e: Exception) {
                AppLogger.d(e)
                grid
            }
        }
    }
}
