/*
 * Writes error reports from CrashInfo as text files under logDir on external storage. Later it
 * bundles that directory into one zip, encodes it with ByteEncoder and posts it through
 * RequestSender. writeCrashReport appends each report, uploadCrashLogs zips and sends them, and
 * clearCrashLogs removes both the directory and the zip. appendText and writeText do nothing when
 * external storage is not mounted.
 */
package com.privevia.client.app.main.crash;

import android.os.Environment;

import com.common.util.codec.ByteEncoder;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.common.ApiConfig;
import com.privevia.client.app.main.http.RequestSender;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CrashLogUtils {
	// 日志目录
	public static String logDir = Environment.getExternalStorageDirectory()+ "/crash/err/";
	// 日志压缩文件
	public static String zipFile = Environment.getExternalStorageDirectory()+ "/crash/errZip.zip";

	/**
	 * 读取文件并编码成字符串
	 */
	public static String readFileEncoded(String path) {
		FileInputStream in;
		byte[] buffer=null;
		try {
			in = new FileInputStream(path);
			// The buffer is sized from available() and filled by a single read.
			buffer = new byte[in.available()];
			in.read(buffer);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new ByteEncoder().encode(buffer);
	}
	
	public static void clearCrashLogs() {
		File crashLogDir = new File(logDir);
		File crashFile = new File(zipFile);
		if(crashLogDir.exists()){
			deleteRecursive(crashLogDir);
		}
		if(crashFile.exists()){
			crashFile.delete();
		}
	}
	
	

	/** 递归删除 */
	private static boolean deleteRecursive(File fileOrDirectory) { 
		// Children are deleted before their directory, because File.delete only removes empty
		// directories; the first failure stops the walk and returns false.
		if (fileOrDirectory.isDirectory()) {
			for (String child : fileOrDirectory.list()) {
				if (!deleteRecursive(new File(fileOrDirectory, child)))
					return false;
			}
		}
		return fileOrDirectory.delete();
	}
	
	
	
	public static void writeCrashReport(CrashInfo crash) {
		StringBuilder body = new StringBuilder();
		String functionName = crash.activity.getClass()
				.getName();
		body.append("异常级别 ："+crash.level+"\n");
		body.append("手机型号："+crash.model+"\n");
		body.append("Android版本号："+crash.osVersion+"\n");
		body.append("网络环境："+crash.networkType+"\n");
		body.append("操作时间 ："+crash.time+"\n");
		body.append("手机号："+crash.phoneNumber+"\n");
		body.append("用户ID："+crash.userId+"\n");
		body.append("当前界面："+functionName+"\n");
		body.append("功能名字："+crash.functionName+"\n");
		
		
		body.append("上传参数："+crash.params+"\n");
		body.append("上传参数action："+crash.action+"\n");
		body.append("上传参数bug："+crash.bug+"\n");
		body.append("上传参数voice："+crash.voice+"\n");
		
		body.append("服务器返回信息："+crash.serverMessage+"\n");
		
		try {
			// Example: activity class a.b.OrderActivity gives OrderActivity and the file
			// OrderActivity_<time>.txt, so two reports from one screen within the same second
			// append to the same file.
			crash.functionName = functionName
					.substring(functionName.lastIndexOf(".") + 1,
							functionName.length());
			CrashLogUtils.appendText(crash.functionName+"_"+crash.time+".txt",
					body.toString(), CrashLogUtils.logDir);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * The zip is built first and sent as the bug field only when zipLogs returns true; member_id
	 * is put into the caller's map itself. A missing log directory makes File.list return null
	 * inside addToZip, zipLogs returns false, and the no-logs tip shows.
	 */
	public static void uploadCrashLogs(BaseActivity activity,String member_id,HashMap<String, String> param ) {
		try {
			boolean flag = CrashLogUtils.zipLogs(CrashLogUtils.logDir,
					CrashLogUtils.zipFile);
			if (flag) {
				File file = new File(CrashLogUtils.zipFile);
				String buffer =readFileEncoded(file.getAbsolutePath());
				param.put("member_id", member_id);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("bug", buffer);
				RequestSender.postBug(activity, param, map,
						ApiConfig.memberBugAction);
			} else {
				activity.showTips("暂无需要上传的日志信息");
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.showTips("暂无需要上传的日志信息");
		}
	}
	
	/**
	 * 写文件追加内容
	 * @param name
	 * @param text
	 * @throws IOException
	 */
	public static void appendText(String name, String text,String path) throws IOException {
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			File fileDir = new File(path);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			File file = new File(path, name);
			// Append mode lets reports with the same name collect in one file; the text uses the
			// platform default charset.
			FileOutputStream fos = new FileOutputStream(file, true);
			fos.write(text.getBytes());
			fos.close();
		}
	}
	
	public static void addToZip(String prefixPath,String path, ZipOutputStream zipOutput) throws IOException {
		if (zipOutput == null)
			return;
		// prefixPath plus path locates the file on disk, while path alone names the entry, so
		// entries are relative to prefixPath: prefix /crash/ and path err/a.txt give entry
		// err/a.txt.
		File file = new File(prefixPath+path);
		// 判断是不是文件
		if (file.isFile()) {
			ZipEntry zipEntry = new ZipEntry(path);
			FileInputStream inputStream = new FileInputStream(file);
			zipOutput.putNextEntry(zipEntry);
			int len = 0;
			byte[] buffer = new byte[4096];
			while ((len = inputStream.read(buffer)) != -1) {
				zipOutput.write(buffer, 0, len);
			}
			inputStream.close();
			zipOutput.closeEntry();
		} else {
			// 文件夹
			String fileList[] = file.list();
			// 没有子文件和压缩
			if (fileList.length <= 0) {
				// An empty directory still gets an entry ending in the separator, so it appears in
				// the archive.
				ZipEntry zipEntry = new ZipEntry(path + File.separator);
				zipOutput.putNextEntry(zipEntry);
				zipOutput.closeEntry();
			}
			// 子文件和递归
			for (int i = 0; i < fileList.length; i++) {
				addToZip(prefixPath,path + File.separator + fileList[i], zipOutput);
			}
		}
	}
	
	/**
	 * 写文件内容(删除原文件内容)
	 * @param name
	 * @param text
	 * @throws IOException
	 */
	public static void writeText(String name, String text,String path) throws IOException {
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			File fileDir = new File(path);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			File file = new File(path, name);
			if(file.exists()){
				file.delete();
			}
			// The old file is deleted first, so this append-mode stream starts empty and the text
			// replaces earlier content.
			FileOutputStream fos = new FileOutputStream(file, true);
			fos.write(text.getBytes());
			fos.close();
		}
	}

	public static boolean zipLogs(String srcFilePath,String outZipFilePath) {
		boolean flag = false;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(outZipFilePath);
			ZipOutputStream output = new ZipOutputStream(fos);
			// Splitting the source into parent and name makes every entry start with the directory
			// name, so logDir .../crash/err/ gives entries under err.
			File fileSrc = new File(srcFilePath+"/");
			addToZip(fileSrc.getParent()+File.separator,fileSrc.getName(), output);
			flag = true;
			output.finish();
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// After a failure on an opened stream the partial archive is deleted, so no
				// incomplete zip stays at outZipFilePath.
				if (!flag) {
					new File(outZipFilePath).delete();
				}
			}
		}
		return flag;
	}
}
