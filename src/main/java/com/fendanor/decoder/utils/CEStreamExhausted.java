/*
 * IOException subclass with no message, built through IOException's no-argument constructor.
 */
package com.fendanor.decoder.utils;

import java.io.IOException;

public class CEStreamExhausted extends IOException {

    public CEStreamExhausted() {
		super();
    }

}
