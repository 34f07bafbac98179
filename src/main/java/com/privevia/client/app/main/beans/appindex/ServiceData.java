/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.privevia.client.app.main.beans.appindex;

public class ServiceData {
}
