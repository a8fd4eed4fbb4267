// Stand-in for Torus's Configuration extensions (com.google.android.torus, not published).
@file:JvmName("ConfigurationExtKt")

package com.google.android.torus.core.extensions

import android.content.res.Configuration

/** Whether the configuration is in night (dark) mode. */
fun Configuration.isDarkMode(): Boolean =
  (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

val Configuration.isDarkMode: Boolean
  @JvmName("isDarkModeValue") get() = isDarkMode()
