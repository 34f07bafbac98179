/*
 * IOException subclass whose only constructor passes its message straight to IOException.
 */
package com.fendanor.decoder.utils;

import java.io.IOException;

public class CEFormatException extends IOException {

    public CEFormatException(String msg) {
	super(msg);
    }

}
