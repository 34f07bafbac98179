package com.privevia.client.app.main.utils;

/**
 * 日志，同 AppLog。
 */
public class PriveviaLog extends AppLog {
}
