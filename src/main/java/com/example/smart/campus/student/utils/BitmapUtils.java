/*
 * Static helpers for shrinking, saving, encoding and measuring Android bitmaps. On the upload
 * path, compressImageUpload calls getImage, which reads the image bounds and picks a sampling step
 * so the image lands near 480x800. compressImage then lowers the JPEG quality until the bytes fit
 * about 100 KB, and saveMyBitmap writes the result as PNG into a laopai folder on external
 * storage, which deleteCacheFile removes. getBitmapFormUri applies the same sampling and quality
 * steps to content read through a ContentResolver. The other methods stand alone: they write a
 * temporary JPEG, report memory size, format byte counts and produce Base64 text.
 */
package com.example.smart.campus.student.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class BitmapUtils {
	//对图片进行压缩
	public static Bitmap compressImage(Bitmap image) {  
        
        // The result is a new bitmap decoded from the recompressed JPEG bytes, so it carries JPEG
        // loss and has no alpha; the input bitmap is not changed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中  
        int options = 100;  
        // Size is compared in whole kilobytes by integer division, so up to 103,423 bytes (one
        // byte short of 101 KB, which gives 100) already passes. The first pass inside the loop
        // repeats quality 100, and later passes step down to 90, 80 and so on to 0.
        while ( baos.toByteArray().length / 1024>100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩         
            baos.reset();//重置baos即清空baos  
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中  
            // The loop condition stops once quality 0 has been tried, even if the image never fits.
            options -= 10;//每次都减少10  
        }  
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中  
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片  
        return bitmap;  
}  

	
	/**
	 * Decodes the file in two passes. The first pass, with inJustDecodeBounds, reads only width
	 * and height; the second decodes pixels with the chosen inSampleSize.
	 */
	private static Bitmap getImage(String srcPath) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空

		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		// 宽不超过480，高不超过800
		
		// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;// be=1表示不缩放
		// Example: 1920x1080 gives 1920/480 = 4, so pixels decode at 480x270. An image with equal
		// width and height matches neither branch and keeps a step of 1. The decoder rounds a
		// non-power-of-two step down, so 3 acts like 2.
		if (w > h && w > 480f) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / 480f);
		} else if (w < h && h > 800f) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / 800f);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置采样率

		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return compressImage(bitmap);
	}
	
	/**
	 * Writes the bitmap as PNG, where the quality value 100 has no effect, to laopai/<name> on
	 * external storage. The path is returned whether or not the write succeeded, and mkdir creates
	 * only the last folder level.
	 */
	private static String saveMyBitmap(String name, Bitmap bitmap) {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/laopai/";
		String url = path + name;
		File dirFile = new File(path);
		if (!dirFile.exists()) {
			dirFile.mkdir();
		}

		File f = new File(url);
		try {
			// createNewFile returns false without error when the file exists, and the stream then
			// overwrites it.
			f.createNewFile();
			FileOutputStream fOut = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return url;
	}


	/**
	 * 压缩原图，保存一份压缩图片在laopai文件夹下，
	 * 返回新的图片路径，
	 * @param oldPath
	 * @return
	 */
	public static String compressImageUpload(String oldPath) {
		// With no slash, lastIndexOf gives -1, so substring(0) keeps the whole path as the file
		// name.
		int t = oldPath.lastIndexOf("/");
		String name = oldPath.substring(t + 1);
		// The saved copy keeps only the original file name, so compressing two files with the same
		// name from different folders replaces the first copy.
		return saveMyBitmap(name, getImage(oldPath));
	}


	/**
	 * 删除laopai文件夹及其所有内容
	 */
	public static void deleteCacheFile() {
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/laopai/");
		RecursionDeleteFile(file);
	}
	
	/**
	 * 递归删除指定文件或文件夹及其所有内容
	 * @param file
	 */
	private static void RecursionDeleteFile(File file) {
		// Children are deleted before their directory because File.delete removes only empty
		// directories. listFiles returns null for an unreadable directory, and that directory is
		// then just tried for deletion.
		if (file.isFile()) {
			file.delete();
			return;
		}
		if (file.isDirectory()) {
			File[] childFile = file.listFiles();
			if (childFile == null || childFile.length == 0) {
				file.delete();
				return;
			}
			for (File f : childFile) {
				RecursionDeleteFile(f);
			}
			file.delete();
		}
	}
	

	/**
	 * 原样返回传入的图片，比例参数未使用
	 * 
	 * @param bitmap
	 * @param widthRatio
	 * @param heightRatio
	 * @return
	 */
	public static Bitmap zoomImage(Bitmap bitmap, double widthRatio, double heightRatio) {
		return bitmap;
	}
	
	/**
	 * 根据路径读取图片，SDK 29及以上把路径当作Uri读取
	 * @param imagePath
	 * @return
	 */
	public static Bitmap getBitmapFromPath(Context context, String imagePath) throws IOException {
		Bitmap newbitmap;
		// From API 29 the string is parsed as a Uri and goes through getBitmapFormUri, which also
		// samples and recompresses. Below that level the file is decoded at full size with no
		// compression.
		if(Build.VERSION.SDK_INT >= 29){
			Uri uri = Uri.parse(imagePath);
			newbitmap = getBitmapFormUri(context, uri);
			newbitmap = zoomImage(newbitmap, 10, 10);
		}else{
			newbitmap = BitmapFactory.decodeFile(imagePath);
			newbitmap = zoomImage(newbitmap, 10, 10);
		}
		return newbitmap;
	}

	/**
	 * 通过Uri读取图片，按480x800比例缩放后再进行质量压缩，
	 * 无法读取尺寸时返回null
	 * @param context
	 * @param uri
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static Bitmap getBitmapFormUri(Context context, Uri uri) throws FileNotFoundException, IOException {
		// The first stream is read only for bounds and then closed, because decoding consumes it;
		// a second stream is opened for the pixel pass.
		InputStream input = context.getContentResolver().openInputStream(uri);
		BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
		onlyBoundsOptions.inJustDecodeBounds = true;
		onlyBoundsOptions.inDither = true;//optional
		onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
		BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
		input.close();
		int originalWidth = onlyBoundsOptions.outWidth;
		int originalHeight = onlyBoundsOptions.outHeight;
		// BitmapFactory leaves -1 in outWidth and outHeight when the data cannot be decoded.
		if ((originalWidth == -1) || (originalHeight == -1))
			return null;
		//图片分辨率以480x800为标准
		float hh = 800f;//这里设置高度为800f
		float ww = 480f;//这里设置宽度为480f
		//缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;//be=1表示不缩放
		// Same step rule as getImage: for example, a 600x1600 portrait gives 1600/800 = 2.
		if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
			be = (int) (originalWidth / ww);
		} else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
			be = (int) (originalHeight / hh);
		}
		if (be <= 0) be = 1;
		//比例压缩
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inSampleSize = be;//设置缩放比例
		bitmapOptions.inDither = true;//optional
		bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
		input = context.getContentResolver().openInputStream(uri);
		Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
		input.close();
		bitmap = compressImage(bitmap);//质量压缩
		return bitmap;
	}

	public static File getFile(Bitmap bitmap){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Writes a quality-50 JPEG to one fixed temp.jpg at the storage root, copying it through a
		// 100 KB buffer, so each call overwrites the previous file. Errors are only printed, and
		// the File is returned either way.
		bitmap.compress(Bitmap.CompressFormat.JPEG,50,baos);
		File file =new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
		try
		{
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file);
			InputStream in = new ByteArrayInputStream(baos.toByteArray());
			byte buf[] = new byte[1024 * 100];
			int len = -1;
			while( (len = in.read(buf)) != -1)
				out.write(buf, 0, len);
			out.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * 获取图片所占内存大小(byte count)
	 * @param bitmap
	 * @return
	 */
	public static int getBitmapSize(Bitmap bitmap){
		// From API 19, getAllocationByteCount reports the whole backing buffer, which can exceed
		// the pixel bytes when a bitmap reuses a larger allocation. Older levels fall back to
		// getByteCount or to rowBytes × height.
		if(Build.VERSION.SDK_INT >=19){ // Android 4.4
			return bitmap.getAllocationByteCount();
		}
		if(Build.VERSION.SDK_INT >= 12){
			return bitmap.getByteCount();
		}
		//其他不常见的情况
		return bitmap.getRowBytes() * bitmap.getHeight();
		}

	/**
	 * 获取图片内存大小描述转变
	 * @param size
	 * @return
	 */
	public static String getNetFileSizeDescription(long size) {
		StringBuffer bytes = new StringBuffer();
		DecimalFormat format = new DecimalFormat("###.0");
		// Each branch divides by its unit and prints one decimal place: 1536 gives 1.5KB, and
		// 5,242,880 gives 5.0MB. Values under 1024 print as whole bytes, and zero or negative
		// values print as 0B.
		if (size >= 1024 * 1024 * 1024) {
			double i = (size / (1024.0 * 1024.0 * 1024.0));
			bytes.append(format.format(i)).append("GB");
		}else if (size >= 1024 * 1024) {
			double i = (size / (1024.0 * 1024.0));
			bytes.append(format.format(i)).append("MB");
		} else if (size >= 1024) {
			double i = (size / (1024.0));
			bytes.append(format.format(i)).append("KB");
		} else if (size < 1024) {
			if (size <= 0) {
				bytes.append("0B");
			} else {
				bytes.append((int) size).append("B");
			}
		}
		return bytes.toString();
	}

	/**
	 * 将图片转为PNG格式的Base64字符串
	 * @param bitmap
	 * @return
	 */
	public static String convertIconToString(Bitmap bitmap)
	{
		// PNG keeps the pixels lossless. Base64.DEFAULT inserts line breaks into the encoded text.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 压缩位图
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// 转换为字节数组
		byte[] byteArray = baos.toByteArray();

		// 转换为字符串
		String imgBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
		return imgBase64;
	}
	}
