/*
 * Runs as a Runnable that streams the bundled font.zip asset and writes each zip entry, under its
 * entry name, into the files directory of Record_1. Each entry is copied in 1024-byte chunks. Any
 * exception is printed and ends the extraction, and entries already written stay on disk.
 */
package canary.yranac.todolist.free;

import android.content.res.AssetManager;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class FontZipExtractor implements Runnable {
	final Record_1 record;
	FontZipExtractor(Record_1 R) { record = R; }

	@Override
	public void run() {
		//zipファイルの読み取り; both streams are closed also when a read or write fails
		try (InputStream is = record.getResources().getAssets().open("font.zip", AssetManager.ACCESS_STREAMING);
				ZipInputStream zis = new ZipInputStream(is)) {

			//zip内の全ファイルについて
			ZipEntry ze = null;
			while((ze = zis.getNextEntry()) != null){
				//抽出後の保存場所
				String zname = record.getFilesDir().toString() + "/" + ze.getName();
				// Passing false opens the file for overwrite, so an existing file with the same
				// name is truncated and replaced.
				try (FileOutputStream fos = new FileOutputStream(zname, false)) {
					//データ内容抽出
					int size = 1024;
					byte[] buffer = new byte[size];
					int sizeInBuf = 0;
					// read returns -1 at the end of the current entry, not the whole archive, so
					// each output file gets only its own entry's bytes.
					while ((sizeInBuf = zis.read(buffer, 0, buffer.length)) > -1) {
						fos.write(buffer, 0, sizeInBuf);
					}
				}
				zis.closeEntry();
			}
		}
		catch (Exception e) {e.printStackTrace();}
	}
}
