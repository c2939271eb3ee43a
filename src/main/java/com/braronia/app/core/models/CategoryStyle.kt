/*
 * Parses a nullable style string into a CategoryStyle, defaulting to list.
 */
package com.braronia.app.core.models

import logging.AppLogger

enum class CategoryStyle {

    grid,
    list;

    companion object{
        fun getStyle(style:String?):CategoryStyle{
            var result = list
            try{
                // "GRID" lowercases to grid; unmatched names throw and are logged, leaving list.
                result = CategoryStyle.valueOf(style?.lowercase() ?: "list")
            }
            catch (e:Exception){
                AppLogger.d(e)
            }
            return result
        }
    }
}
