/*
 * Keeps versions of uploaded content files under the LCMS upload path. Inserting a version copies
 * the current file to a numbered backup and overwrites the current file, either with posted text
 * or with a previously uploaded temp file; it then stores a row. Reverting copies the backup back
 * over the current file, removes the backup and deletes the row. Every file name first passes
 * through checkPath, which rejects names that resolve outside the upload directory. IOExceptions
 * become PROCESS_FILE errors, and the database call runs only after the file work has finished.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.FileUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsItemResourceVersionMapper;
import com.belvitro.aof.lcms.service.LcmsItemResourceVersionService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVersionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("LcmsItemResourceVersionService")
public class LcmsItemResourceVersionServiceImpl extends AbstractServiceImpl 
implements LcmsItemResourceVersionService {

	@Resource(name="LcmsItemResourceVersionMapper")
	private LcmsItemResourceVersionMapper itemResourceVersionMapper;
	
	@Resource(name="UILcmsValidator")
	protected LcmsValidator validator;
	
	public int insertItemResourceVersion(LcmsItemResourceVersionVO vo)
			throws Exception {
		int success = 0;
		
		// Both fields are checked before any path is built, because the backup and temp names are
		// derived from them.
		if(StringUtil.isEmpty(vo.getHrefOriginal())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"hrefOriginal"});
		}
		if(StringUtil.isEmpty(vo.getVersion())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"version"});
		}
		
		try{
			String path = Constants.UPLOAD_PATH_LCMS + "/";
			String original = vo.getHrefOriginal();
			// The stored version is incremented and zero-padded to five digits, so "7" gives
			// "00008" and page.html gets the backup page.html.00008.ver. A non-numeric version
			// throws NumberFormatException, which the IOException handler below does not catch.
			String newVersion = StringUtil.leftPad(String.valueOf(Integer.parseInt(vo.getVersion()) + 1), 5, "0");
			String backup = vo.getHrefOriginal() + "." + newVersion + ".ver";
			checkPath(path, original);
			checkPath(path, backup);
			// Validated before any file is touched, with the backup name the insert stores.
			vo.setHrefBackup(backup);
			validator.validate(vo, ValidateType.insert);
			
			// The extension is the text after the last dot, or empty when there is none; for
			// page.html it is "html". It decides which of the two overwrite paths runs.
			int index = vo.getHrefOriginal().lastIndexOf(".");
			String extension = "";
			if(index > -1){
				extension = vo.getHrefOriginal().substring(index + 1);
			}
			
			// The backup is made before the original is overwritten, so the previous content
			// survives in either branch.
			FileUtil.copy(path + original, path + backup);
			
			List<String> listTexts = Arrays.asList(vo.getTextExtensions());
			// For listed text extensions, the posted filedata is written as text, using utf-8 when
			// no encoding is given.
			if(listTexts.contains(extension)){
				String encoding = StringUtil.isEmpty(vo.getEncoding()) ? "utf-8" : vo.getEncoding();
				FileUtil.write(path + original, vo.getFiledata(), encoding);
			}else{
				// Other files come from a temp upload named with the old, unpadded version, so
				// page.png at version 7 reads page.png.7.tmp.
				String temp = vo.getHrefOriginal() + "." + vo.getVersion() + ".tmp";
				checkPath(path, temp);
				FileUtil.copy(path + temp, path + original);
				File tmp = new File(path + temp);
				if(tmp.exists()){
					// The temp file is removed once it has been copied over the original.
					tmp.delete();
				}
			}
			
			// Set only after the files are in place, so the temp name above reads the old version and
			// the insert the new one.
			vo.setVersion(newVersion);
		}catch(IOException e){
			throw processException(Errors.PROCESS_FILE.desc);
		}

		// Reached only when the file steps succeeded; the row carries the backup name and the
		// padded version.
		success = itemResourceVersionMapper.insert(vo);
		
		return success;
	}
	
	public int updateRevertItemResourceVersion(LcmsItemResourceVersionVO vo)
			throws Exception {
		int success = 0;
		
		// All three values are required because the file names come from the VO, not from the
		// stored row.
		if(StringUtil.isEmpty(vo.getVersionSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"versionSeq"});
		}
		if(StringUtil.isEmpty(vo.getHrefOriginal())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"hrefOriginal"});
		}
		if(StringUtil.isEmpty(vo.getHrefBackup())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"hrefBackup"});
		}

		try{			
			String path = Constants.UPLOAD_PATH_LCMS + "/";
			String original = vo.getHrefOriginal();
			String backup = vo.getHrefBackup();
			checkPath(path, original);
			checkPath(path, backup);
			
			// 원래 파일 삭제 (백업 파일을 읽을 수 없으면 남겨 둔다)
			File tmp = new File(path + original);
			if(tmp.exists() && new File(path + backup).canRead()){
				tmp.delete();
			}
			// 백업된 파일을 다시  copy
			FileUtil.copy(path + backup, path + original);
			// 백업된 파일 삭제
			tmp = new File(path + backup);
			if(tmp.exists()){
				tmp.delete();
			}
		}catch(IOException e){
			throw processException(Errors.PROCESS_FILE.desc);
		}
		
		// The version row is deleted only after the files were restored.
		success = itemResourceVersionMapper.delete(vo);
		
		return success;
	}
	
	public List<ResultSet> getList(Long resourceSeq, String hrefOriginal) throws Exception {
		// Both the resource and the original file name are required to list versions.
		if(StringUtil.isEmpty(resourceSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"resourceSeq"});
		}
		if(StringUtil.isEmpty(hrefOriginal)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"hrefOriginal"});
		}

		return itemResourceVersionMapper.getList(resourceSeq, hrefOriginal);
	}
	
	private void checkPath(String base, String name) throws Exception {
		// Both paths are canonicalized, so ".." segments and links are resolved before the
		// comparison.
		String basePath = new File(base).getCanonicalPath();
		String targetPath = new File(base + name).getCanonicalPath();
		// A separator is appended so that a sibling such as /up/lcms2 is not taken as inside
		// /up/lcms. With base /up/lcms/ and name ../x, the target /up/x fails the check and
		// PROCESS_FILE is thrown.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if(!targetPath.startsWith(prefix)){
			throw processException(Errors.PROCESS_FILE.desc);
		}
	}
}
