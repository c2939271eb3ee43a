/*
 * Parses a nullable layout string into a CategoryLayout, defaulting to l1.
 */
package com.braronia.app.core.models

import logging.AppLogger

enum class CategoryLayout {

    l1,
    l2;

    companion object {
        fun getLayout(layout: String?): CategoryLayout {
            var result = l1
            try {
                // Lowercasing lets "L2" match l2; unknown names throw, get logged, and keep l1.
                result = valueOf(layout?.lowercase() ?: "l1")
            } catch (e: Exception) {
                AppLogger.d(e)
            }
            return result
        }
    }
}
