package com.privevia.client.app.main;

public final class R {
}
