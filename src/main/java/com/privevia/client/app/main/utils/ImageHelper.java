/*
 * Loads images by URL through three tiers, each keyed by the MD5 of the URL: soft references in
 * CommonUtils.softCache, files in CommonUtils.cacheDir, and an HTTP download. loadImage checks the
 * first two tiers on the calling thread and downloads on a worker thread, while getDrawable does
 * all three steps synchronously. A download is written to disk first and then read back through
 * the same disk lookup. Every disk hit and every download is put into the soft cache.
 */
package com.privevia.client.app.main.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.privevia.client.app.main.common.CommonUtils;
import com.thirdparty.codec.Base64Encoder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageHelper
{
	
	/**
	 * bitmap converts to drawable
	 * 
	 * @param bitmap
	 *            The corresponding bitmap
	 * @return Drawable converted bitmap or null
	 */
	public static Drawable toDrawable(Bitmap bitmap)
	{
		if (bitmap == null)
			return null;

		return new BitmapDrawable(bitmap);
	}

	/**
	 * 将byte数据保存成文件
	 */
	public static File saveBytesToFile(byte[] data, String fileName)
	{
		// Write errors are printed, not thrown, and the stream is closed whenever it was opened.
		BufferedOutputStream out = null;
		File file = null;
		try
		{
			file = new File(fileName);
			out = new BufferedOutputStream(new FileOutputStream(file));
			out.write(data);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return file;
	}

	/**
	 * 将图片编码成Base64String
	 * 
	 * @param filePath
	 * @return
	 */
	public static String encodeFileBase64(String filePath)
	{
		byte[] bytes = null;
		try
		{
			InputStream in = new FileInputStream(filePath);
			bytes = new byte[in.available()];
			in.read(bytes);
			in.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}		
		Base64Encoder encoder = new Base64Encoder();
		return encoder.encode(bytes);		
	}

	/**
	 * 图片加载
	 * @param iconPath  图片url
	 * @param imageView 目的view
	 */
	public static void loadImage(final String iconPath, final ImageView imageView)
	{
		// The download runs on a worker thread when neither cache has the image, and the view is
		// set on the main thread. Nothing is set on the view if all three steps fail.
		final String md5key = Md5Util.md5(iconPath);
		// The lookup order is memory, then disk, then network. Each step returns as soon as it
		// finds the image.
		Drawable cache = getCachedDrawable(iconPath);
		if(cache!=null)
		{
			System.out.println("从缓存中获取图片");
			// The image is set as the view background, not as its src drawable.
			imageView.setBackgroundDrawable(cache);
			return ;
		}
		Drawable localCache = loadLocalDrawable(iconPath);
		if(localCache != null)
		{
			System.out.println("从本地中获取图片");
			imageView.setBackgroundDrawable(localCache);
			// Promotes the disk hit so the next call for this URL is served from memory.
			CommonUtils.softCache.put(md5key, new SoftReference<Object>(localCache));
			return ;
			
		}
		
		new Thread(){
			public void run()
			{
				// The file is saved under the MD5 key, the same name that loadLocalDrawable reads.
				if(downloadFile(iconPath, CommonUtils.cacheDir, md5key))
				{
					System.out.println("从网上下载成功，保存到本地成功");
					// Decoding runs on the worker thread, so only the view update is posted.
					final Drawable downloaded = loadLocalDrawable(iconPath);		
					if(downloaded!=null )
					{
						// post runs the Runnable on the view's UI thread, because views may only
						// be changed there.
						imageView.post(new Runnable()
						{
							public void run()
							{
								System.out.println("从本地获取图片成功");
								imageView.setBackgroundDrawable(downloaded);
								CommonUtils.softCache.put(md5key, new SoftReference<Object>(downloaded));
							}
						});
					}

				}
			}
		}.start();
	}

	/**
	 * 下载文件
	 * @param urlStr 文件下载地址
	 * @param path   下载之后保存的路径
	 * @param fileName  保存的文件名
	 * @return 
	 */
	public static synchronized boolean downloadFile(String urlStr, String path, String fileName)
	{
		// The method is static synchronized, so downloads from all threads run one at a time on
		// the class lock.
		URL url = null;
		try
		{
			url = new URL(urlStr);
		} catch (MalformedURLException e)
		{
			return false;
		}
		try
		{
			HttpURLConnection conn =(HttpURLConnection)url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream in = conn.getInputStream();			
			int length = conn.getContentLength();
			// With no Content-Length (-1), e.g. a chunked reply, the data is read until the stream
			// ends.
			if(length==-1)
				length = Integer.MAX_VALUE;
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] temp = new byte [512];
			int readLen = 0;
			int destPos = 0;
			// Each read asks for at most 512 bytes and never reads past the declared length. A
			// length of 1200 reads 512, 512, then 176, and a read returning 0 or -1 ends the loop
			// early.
			while (destPos < length && (readLen = in.read(temp, 0, Math.min(temp.length, length - destPos)))>0)
			{
				data.write(temp, 0, readLen);
				destPos += readLen;
				
			}
			// Creates the target directory and any missing parents.
			new File(path).mkdirs();
			saveBytesToFile(data.toByteArray(), path +"/"+ fileName);				
		} catch (IOException e)
		{
			e.fillInStackTrace();
			// A failed connection or read returns false before any file is written.
			return false;
		}
		
		return true;

	}

	/**
	 * 获取指定路径的图片 
	 * @param filePath 指定路径
	 * @return Bitmap
	 */
	public static Bitmap decodeLocalBitmap(String filePath)
	{		
		Bitmap bitmap = null;
		try
		{
			// A missing file and data that BitmapFactory cannot decode both give null.
			if (new File(filePath).exists())
			{
				bitmap = BitmapFactory.decodeFile(filePath);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 获取url指向的图片
	 * @param url
	 * @return
	 */
	public static Drawable getDrawable(String url)
	{
		// Uses the same lookup as loadImage but on the calling thread, so a cache miss blocks that
		// thread for the whole download.
		String md5key = Md5Util.md5(url);
		Drawable cache = getCachedDrawable(url);
		if(cache!=null)
		{
			System.out.println("从缓存中获取图片");			
		}
		else
		{
			cache = loadLocalDrawable(url);
			if(cache != null)
			{
				System.out.println("从本地中获取图片");
				CommonUtils.softCache.put(md5key, new SoftReference<Object>(cache));			
			}
			else
			{
				if(downloadFile(url, CommonUtils.cacheDir, md5key))
				{
					System.out.println("从网上下载成功，保存到本地成功");
					cache = loadLocalDrawable(url);		
					if(cache!=null )
					{
						System.out.println("从本地获取图片成功");
						CommonUtils.softCache.put(md5key, new SoftReference<Object>(cache));
					}
					else
						return null;
				}
				else
					return null;
			}
		}
		
		// Null only when the download or decoding the downloaded file fails.
		return cache;
		
	}

	/**
	 * 获取缓存中url所指向的图片
	 * @param url
	 * @return
	 */
	private static Drawable getCachedDrawable(String url)
	{
		Drawable cache = null;
		String md5key = Md5Util.md5(url);
		// A key maps to a SoftReference, which the garbage collector may clear under memory
		// pressure. A cleared reference counts as a miss.
		if (CommonUtils.softCache.get(md5key) != null)
		{
			SoftReference<Object> cacheReference = CommonUtils.softCache
					.get(md5key);
			if (cacheReference.get() != null)
			{
				// Cache entries must be Drawables, or this cast throws.
				cache = (Drawable) cacheReference.get();
			}
		}
		return cache;

	}

	/**
	 * 加载本地缓存中的图片
	 * @param url
	 * @return
	 */
	private static Drawable loadLocalDrawable(String url)
	{
		Drawable localCache = null;
		
		String md5key = Md5Util.md5(url);
		// The file name is the MD5 key, the same name that downloadFile saves under.
		String localPath =CommonUtils.cacheDir + md5key;
		Bitmap  bitmap  = decodeLocalBitmap(localPath);
		if(bitmap != null)
		{
			localCache = toDrawable(bitmap);
		}
		return localCache;
	}
	
}
