// Stand-in for the Vungle SDK: 6.x: the saved state of an ad's options.
package com.vungle.warren.ui.state;

public class OptionsState {
}
