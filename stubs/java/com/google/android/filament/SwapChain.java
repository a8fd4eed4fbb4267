// Stand-in for Filament's SwapChain (com.google.android.filament, not served): a handle only.
package com.google.android.filament;

public class SwapChain {
}
