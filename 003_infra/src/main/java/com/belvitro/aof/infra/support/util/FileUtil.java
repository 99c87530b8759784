/*
 * Static file helpers. Each writing method creates missing parent folders first, and move and copy
 * replace an existing target. unzip refuses any entry that would land outside the destination
 * folder.
 */
package com.belvitro.aof.infra.support.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 파일 유틸
 */
public final class FileUtil {

	private FileUtil() {
	}

	/**
	 * 파일을 옮긴다. 대상 폴더가 없으면 만든다.
	 */
	public static void move(String source, String target) throws IOException {
		File targetFile = new File(target);
		// A bare file name has no parent, hence the null check; mkdirs on an existing folder
		// changes nothing.
		if (targetFile.getParentFile() != null) targetFile.getParentFile().mkdirs();
		Files.move(new File(source).toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * 파일을 복사한다. 대상 폴더가 없으면 만든다.
	 */
	public static void copy(String source, String target) throws IOException {
		File targetFile = new File(target);
		if (targetFile.getParentFile() != null) targetFile.getParentFile().mkdirs();
		// 원본을 먼저 연다: 원본이 없거나 읽을 수 없으면 대상을 지우기 전에 실패한다
		InputStream in = new FileInputStream(source);
		try {
			Files.copy(in, targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
	}

	/**
	 * 문자열을 encoding으로 파일에 쓴다.
	 */
	public static void write(String path, String content, String encoding) throws IOException {
		File file = new File(path);
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), encoding);
		try {
			// A null content writes an empty file.
			writer.write(content == null ? "" : content);
		} finally {
			writer.close();
		}
	}

	/**
	 * 폴더를 옮긴다. 대상이 있으면 그 안으로 내용을 합친다.
	 */
	public static void moveDirectory(File source, File target) throws IOException {
		if (!source.isDirectory()) throw new IOException("not a directory : " + source);
		target.mkdirs();
		File[] files = source.listFiles();
		if (files != null) {
			for (File file : files) {
				File dest = new File(target, file.getName());
				// Subfolders recurse and files move one by one, which lets the contents merge into
				// an existing target; a file with the same name there is replaced.
				if (file.isDirectory()) moveDirectory(file, dest);
				else Files.move(file.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		// The delete result is ignored; delete succeeds only on a folder that is already empty.
		source.delete();
	}

	/**
	 * zip 파일을 destDir에 푼다. 푼 폴더 경로(끝에 구분자)를 돌려준다.
	 */
	public static String unzip(String zipPath, String destDir) throws IOException {
		// The canonical form resolves .. and links in destDir, so the startsWith check compares
		// real paths.
		Path dest = new File(destDir).getCanonicalFile().toPath();
		ZipFile zip = new ZipFile(zipPath);
		try {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				Path target = dest.resolve(entry.getName()).normalize();
				// An entry such as ../a.txt normalizes to a path outside dest and aborts the whole
				// unzip with IOException; entries already extracted stay on disk.
				if (!target.startsWith(dest)) throw new IOException("entry outside destination : " + entry.getName());
				if (entry.isDirectory()) {
					Files.createDirectories(target);
				} else {
					// Parents are created for every file because an archive need not list a
					// directory entry before its files.
					Files.createDirectories(target.getParent());
					InputStream in = zip.getInputStream(entry);
					try {
						Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
					} finally {
						in.close();
					}
				}
			}
		} finally {
			zip.close();
		}
		// The path is canonical and ends with a separator, so callers can append a file name
		// directly.
		return dest.toString() + File.separator;
	}
}
