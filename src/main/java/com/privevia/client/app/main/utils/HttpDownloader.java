/*
 * Fetches a URL over HttpURLConnection, either as text or as a stream written to a file through
 * FileUtils. download and getInputStreamFromURL both store the parsed URL in the shared url field.
 */
package com.privevia.client.app.main.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {
	private URL url = null;

	/**
	 * 根据URL下载文本内容
	 * 
	 * @param urlStr
	 * @return
	 */
	public String download(String urlStr) {
		// Lines are joined without separators, so line breaks are dropped. On any error, whatever
		// text was read before the failure is returned.
		StringBuffer sb = new StringBuffer();
		String line = null;
		BufferedReader buffer = null;
		try {
			url = new URL(urlStr);
			HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();

			// The response is decoded with the platform default charset.
			buffer = new BufferedReader(new InputStreamReader(urlConn
					.getInputStream()));
			while ((line = buffer.readLine()) != null) {
				sb.append(line);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (buffer != null) {
					buffer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();

	}

	/**
	 * 文件下载
	 * 
	 * @param urlStr
	 * @param path
	 * @param fileName
	 * @return -1：文件下载出错 0：文件下载成功 1：文件已经存在
	 */
	public int downFile(String urlStr, String path, String fileName) {
		InputStream inputStream = null; 
		try {
			FileUtils fileUtils = new FileUtils();
			// The path and file name are joined directly, so path needs its own trailing
			// separator. An existing file returns 1 without any network access.
			if (fileUtils.isFileExist(path + fileName)) {
				return 1;
			} else {
				inputStream = getInputStreamFromURL(urlStr);
				File resultFile = fileUtils.write2SDFromInput(path, fileName,
						inputStream);
				if (resultFile == null) {
					return -1;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}finally{
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only when FileUtils returned a written file.
		return 0;
	}

	public InputStream getInputStreamFromURL(String urlStr) {
		HttpURLConnection urlConn = null;
		InputStream inputStream = null;
		try {
			url = new URL(urlStr);
			urlConn = (HttpURLConnection) url.openConnection();
			// On a malformed URL or an I/O error the stream stays null. The caller owns the
			// returned stream.
			inputStream = urlConn.getInputStream();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStream;
	}
}
