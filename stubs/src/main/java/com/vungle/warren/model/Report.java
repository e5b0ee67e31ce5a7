// Stand-in for the Vungle SDK: 6.x: the report of an ad play (named only).
package com.vungle.warren.model;

public class Report {
}
