/*
 * Request body naming a reward type and source, both defaulting to fixed strings.
 */
package com.braronia.app.core.data.serverData

import androidx.annotation.Keep

@Keep
class GetRewardBody(
    val type: String = "app_install",
    val source: String = "branded_app_android",
)
