/*
 * Background thread that fetches a file for UpdateManager and reports through fields on that
 * owner. When external storage is mounted, it writes the file to owner.savePath/fileName in
 * 1024-byte chunks. After each read it updates owner.progress and sends handler message 1, then
 * sends message 2 when a read returns no data. The owner.cancelled flag is checked after each
 * chunk. Otherwise it opens the URL with a VIEW intent on UpdateManager.activity and ends the
 * process. On the download path it finally dismisses owner.progressDialog.
 */
package brameza.core.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import brameza.common.util.ActivityCollector;

/**线程加载下载任务*/
final class DownloadThread extends Thread {
	private final String fileName;/**文件名*/
	private final String url;/**下载地址*/
	private final long size;
	/***下载工具*/
	final UpdateManager owner;

	public DownloadThread(UpdateManager owner,String fileName,Long size,String url)
	{
		this.owner=owner;
		this.fileName=fileName;
		this.url=url;
		this.size=size;
	}
	
	/** run方法 */
	@Override
	public final void run()
	{
		try {
			// 判断SD卡是否存在
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				//如果SD卡存在，则构造存放安装包的路径
				String sdpath=Environment.getExternalStorageDirectory()+"/";
				// Sets the shared savePath on the owner before writing, so the owner holds the
				// directory the file goes into.
				owner.savePath = sdpath + "download";//在SD卡更目录创建一个download文件夹，以便存放安装包
				URL url1 = new URL(url);
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
				// Only the connect phase is limited to 3000 ms; reads use the connection's default
				// timeout.
				conn.setConnectTimeout(3000);
				conn.connect();
				// 获取文件大小
				int length = conn.getContentLength();
				// 创建输入流
				InputStream is = conn.getInputStream();				
				File file = new File(owner.savePath);
				// 判断文件目录是否存在
				if (!file.exists()) {
					// mkdir creates only the last level, the download folder, directly under the
					// external storage root.
					file.mkdir();
				}
				File ApkFile = new File(owner.savePath, fileName);
				FileOutputStream fos = new FileOutputStream(ApkFile);
				int count = 0;
				// 缓存
				byte buf[] = new byte[1024];
				// 写入到文件中
				do {
					int numread = is.read(buf);
					// Math.max keeps the -1 that marks end of stream from lowering the count. For
					// example, after three 1024-byte reads with length 10240, count is 3072 and
					// progress is (3072/10240)*100 = 30.
					count += Math.max(numread, 0);
					// 计算下载进度
					owner.progress = (int) (((float) count / length) * 100);
					//更新进度
					owner.handler.sendEmptyMessage(1);
					// A read of 0 or less ends the loop. Message 2 then follows the last message
					// 1, which carries the final progress value.
					if (numread <= 0) {
						// 下载完成
						owner.handler.sendEmptyMessage(2);
						break;
					}
					// 写入文件
					fos.write(buf, 0, numread);
				} while (!owner.cancelled);// 判断是否取消下载
				// The streams close only after the loop exits, whether the download finished or
				// owner.cancelled turned true. A cancelled download leaves the partial file in
				// place.
				fos.close();
				is.close();
			}
			//SD卡不存在，打开浏览器下载即可
			else {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				// Hands the URL to whatever app handles VIEW, then closes the tracked activities
				// and ends the process, so the dialog dismissal below never runs on this path.
				UpdateManager.activity.startActivity(intent);
				ActivityCollector.getInstance().exitApp();
				System.exit(0);
			}
		} catch (MalformedURLException e) {
			// Errors are only printed, and execution falls through to dismiss the dialog.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 取消下载对话框显示
		owner.progressDialog.dismiss();
	}
}
