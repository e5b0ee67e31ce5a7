// Stand-in for the Vungle SDK: 5.x: the flex-view ad activity (named only).
package com.vungle.publisher;

public class FlexViewAdActivity {
}
