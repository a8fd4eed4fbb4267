/*
 * Declares a blue configuration variant that adds nothing to StackEngineConfig and inherits all of
 * it.
 */
package com.torvatec.wallpapers20.stack.config.variations;

import com.torvatec.wallpapers20.stack.config.StackEngineConfig;

public class StackEngineConfigBlue extends StackEngineConfig {
}
