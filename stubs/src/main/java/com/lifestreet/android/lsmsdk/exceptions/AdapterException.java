// Stand-in for the LifeStreet SDK: an adapter's failure.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
