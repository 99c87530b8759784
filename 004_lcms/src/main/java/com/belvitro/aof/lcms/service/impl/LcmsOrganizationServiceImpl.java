/*
 * Registers content organizations, which are trees of items and resources, from an upload under
 * the LCMS upload root, and maintains the existing organization rows. For SCORM the uploaded zip
 * is unpacked and its manifest parsed by ScormHandler. Each organization is then inserted,
 * followed by its items, each item's resource and the metadata of all of these, and finally the
 * unpacked folder is moved from the temp area to its final path. For other content types one item
 * and resource are added to a new or existing organization, and link types first write a generated
 * index.html. Parent rows are inserted before child rows because children read the parent's
 * sequence back from its VO after the insert.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.FileUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsContentsOrganizationMapper;
import com.belvitro.aof.lcms.mapper.LcmsItemMapper;
import com.belvitro.aof.lcms.mapper.LcmsItemResourceMapper;
import com.belvitro.aof.lcms.mapper.LcmsMetadataElementMapper;
import com.belvitro.aof.lcms.mapper.LcmsMetadataMapper;
import com.belvitro.aof.lcms.mapper.LcmsOrganizationMapper;
import com.belvitro.aof.lcms.service.LcmsOrganizationService;
import com.belvitro.aof.lcms.support.scorm.ScormHandler;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVO;
import com.belvitro.aof.lcms.vo.LcmsItemVO;
import com.belvitro.aof.lcms.vo.LcmsManifestDataVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataElementVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * LCMS 목차 서비스 구현
 */
@Service("LcmsOrganizationService")
public class LcmsOrganizationServiceImpl extends AbstractServiceImpl implements
		LcmsOrganizationService {

	@Resource(name = "LcmsOrganizationMapper")
	private LcmsOrganizationMapper organizationMapper;

	@Resource(name = "LcmsItemMapper")
	private LcmsItemMapper itemMapper;

	@Resource(name = "LcmsItemResourceMapper")
	private LcmsItemResourceMapper itemResourceMapper;

	@Resource(name = "LcmsMetadataMapper")
	private LcmsMetadataMapper metadataMapper;

	@Resource(name = "LcmsMetadataElementMapper")
	private LcmsMetadataElementMapper metadataElementMapper;

	@Resource(name = "LcmsContentsOrganizationMapper")
	private LcmsContentsOrganizationMapper contentsOrganizationMapper;

	@Resource(name = "UILcmsValidator")
	protected LcmsValidator validator;

	/**
	 * Shared code table, used to look up the content-type and completion-type code values by key.
	 */
	private Codes codes = Codes.getInstance();

	/**
	 * 입력 서비스
	 */
	public int insertOrganization(LcmsOrganizationVO vo) throws Exception {
		int success = 0;
		String CD_CONTENTS_TYPE_SCORM = codes.get("CD.CONTENTS_TYPE.SCORM");
		String CD_COMPLETION_TYPE_PROGRESS = codes.get("CD.COMPLETION_TYPE.PROGRESS");
		String CD_CONTENTS_TYPE_LINK = codes.get("CD.CONTENTS_TYPE.LINK");

		if (StringUtil.isEmpty(vo.getFilepath())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "filepath" });
		}

		// The temp path and the destination path (the temp path with its first DIR_TEMP + "/"
		// removed) must both resolve inside the upload root, so a filepath whose ".." segments
		// climb out of it is rejected before any file is touched.
		if (!isInsideUploadPath(Constants.UPLOAD_PATH_LCMS + vo.getFilepath())
			|| !isInsideUploadPath(Constants.UPLOAD_PATH_LCMS + "/" + vo.getFilepath().replaceFirst(Constants.DIR_TEMP + "/", ""))) {
			throw processException(Errors.PROCESS_FILE.desc);
		}

		if (CD_CONTENTS_TYPE_SCORM.equals(vo.getContentsTypeCd())) {
			String tempPath = vo.getFilepath();
			// replaceFirst treats DIR_TEMP + "/" as a regular expression, and subPath becomes the
			// destination path relative to the upload root.
			String subPath = vo.getFilepath().replaceFirst(Constants.DIR_TEMP + "/", "");

			ScormHandler handler = new ScormHandler();

			String zipFileName = Constants.UPLOAD_PATH_LCMS + tempPath;

			File zipFile = new File(zipFileName);

			// 확장자가 zip이 아니면 .zip을 붙여 이름 변경
			if (zipFile.exists() && zipFile.isFile()) {
				if (!zipFile.getName().toLowerCase(Locale.getDefault()).endsWith(".zip")) {
					zipFileName += ".zip";
					File renameFile = new File(zipFileName);
					zipFile.renameTo(renameFile);
					zipFile = renameFile;
				}
			}

			// The last four characters are cut off to give the extraction folder: ".../x.zip"
			// becomes ".../x". This cut happens even when no file existed to rename.
			String extractDir = zipFileName.substring(0, zipFileName.length() - 4);
			// subPath is trimmed the same way, so the final folder name has no .zip suffix.
			if (subPath.toLowerCase(Locale.getDefault()).endsWith(".zip")) {
				subPath = subPath.substring(0, subPath.length() - 4);
			}
			try {
				// unzip returns the directory it actually used. An empty result leads to the ETC
				// error below, and an IOException becomes a file-processing error.
				extractDir = FileUtil.unzip(zipFileName, extractDir + "/");
			} catch (IOException e) {
				log.debug("[unzip error]" + e.getMessage());
				throw processException(Errors.PROCESS_FILE.desc);
			}

			if (StringUtil.isNotEmpty(extractDir)) {
				// subPath + "/" is passed to the manifest parser as the base path, while
				// extraction happens in the temp folder.
				List<LcmsManifestDataVO> voManifestDataList = handler.parseManifest(extractDir, subPath + "/");
				if (voManifestDataList != null) {
					for (int x = 0; x < voManifestDataList.size(); x++) {
						LcmsManifestDataVO voManifestData = voManifestDataList.get(x);
						LcmsOrganizationVO voOrganize = voManifestData.getOrganization();

						// Each parsed organization takes its content type, company, member, size
						// and audit fields from the request VO.
						voOrganize.setContentsTypeCd(vo.getContentsTypeCd());
						voOrganize.setCompanySeq(vo.getCompanySeq());
						voOrganize.setMemberSeq(vo.getMemberSeq());

						voOrganize.setWidth(vo.getWidth());
						voOrganize.setHeight(vo.getHeight());

						voOrganize.copyAudit(vo);

						this.validator.validate(voOrganize, ValidateType.insert);
						// success is overwritten for each organization, so the method returns the
						// result of the last organization insert.
						success = this.organizationMapper.insert(voOrganize);

						// The content-to-organization link row is written only when a content
						// sequence was supplied.
						if (StringUtil.isNotEmpty(vo.getContentsSeq())) {
							LcmsContentsOrganizationVO voContentsOrganization = new LcmsContentsOrganizationVO();
							voContentsOrganization.setContentsSeq(vo.getContentsSeq());
							voContentsOrganization.setOrganizationSeq(voOrganize.getOrganizationSeq());
							voContentsOrganization.copyAudit(vo);

							this.validator.validate(voContentsOrganization, ValidateType.insert);
							this.contentsOrganizationMapper.insert(voContentsOrganization);
						}

						List<LcmsItemVO> voItemList = voManifestData.getItems();
						if (voItemList != null) {
							for (int y = 0; y < voItemList.size(); y++) {
								LcmsItemVO voItem = voItemList.get(y);

								voItem.setOrganizationSeq(voOrganize.getOrganizationSeq());
								// sortOrder follows manifest order: the items get 0, 1, 2 and so
								// on.
								voItem.setSortOrder(Long.valueOf(0 + y));

								voItem.copyAudit(voOrganize);

								// Items whose manifest gives no threshold get "1" with
								// progress-based completion.
								if (StringUtil.isEmpty(voItem.getCompletionThreshold())) {
									voItem.setCompletionThreshold("1");
									voItem.setCompletionType(CD_COMPLETION_TYPE_PROGRESS);
								}

								this.validator.validate(voItem, ValidateType.insert);
								this.itemMapper.insert(voItem);

								saveMetadata(voItem.getMetadataList(), voItem.getItemSeq(), voItem.getRegMemberSeq(),
									voItem.getRegIp());

								LcmsItemResourceVO voItemResource = voItem.getItemResource();
								voItemResource.setItemSeq(voItem.getItemSeq());
								// Backslashes in the href become forward slashes, so "a\b.html" is
								// stored as "a/b.html".
								voItemResource.setHref(voItemResource.getHref().replaceAll("\\\\", "/"));
								
								voItemResource.copyAudit(voItem);

								this.validator.validate(voItemResource, ValidateType.insert);
								this.itemResourceMapper.insert(voItemResource);

								saveMetadata(voItemResource.getMetadataList(),
									voItemResource.getResourceSeq(),
									voItemResource.getRegMemberSeq(), voItemResource.getRegIp());

								// The stored item count is refreshed after each item is inserted.
								this.organizationMapper.updateItemCount(voOrganize.getOrganizationSeq());
							}
						}
						saveMetadata(voOrganize.getMetadataList(), voOrganize.getOrganizationSeq(),
							voOrganize.getRegMemberSeq(), voOrganize.getRegIp());
					}
				}
				// The zip is deleted only after every insert succeeds. An exception thrown earlier
				// leaves the zip on disk.
				if (zipFile.exists()) {
					zipFile.delete();
				}
			} else {
				log.debug("[etc error]");
				throw processException(Errors.ETC.desc);
			}

			try {
				// The unpacked folder moves from the temp area to the upload root + "/" + subPath.
				FileUtil.moveDirectory(new File(extractDir), new File(Constants.UPLOAD_PATH_LCMS + "/" + subPath));
			} catch (Exception e) {
				log.debug("[move directory error]" + e.getMessage());
				throw processException(Errors.PROCESS_FILE.desc);
			}
		}else {
				String tempPath = vo.getFilepath();
				String subPath = vo.getFilepath().replaceFirst(Constants.DIR_TEMP + "/", "");

				// The link type is compared ignoring case, while the SCORM check above uses
				// equals.
				if (CD_CONTENTS_TYPE_LINK.equalsIgnoreCase(vo.getContentsTypeCd())) {
					String startFile = "index.html";

					vo.setStartFile(startFile);

					String extractDir = Constants.UPLOAD_PATH_LCMS + tempPath;
					// "##REPLACE##" in the template is replaced with the link through replaceAll,
					// so "$" and "\" in the link act as replacement syntax. An empty template
					// writes an empty index file.
					String html = StringUtil.isEmpty(vo.getIndexHtml()) ? "" : vo.getIndexHtml().replaceAll("##REPLACE##", vo.getLink());
					try {
						File extract = new File(extractDir);
						if (!extract.exists())
							extract.mkdirs();
						FileUtil.write(extractDir + "/" + startFile, html, "utf-8");
					} catch (IOException e) {
						log.debug("[index file create error]" + e.getMessage());
						throw processException(Errors.PROCESS_FILE.desc);
					}
				}
				// With no organizationSeq a new organization is inserted. Otherwise the item is
				// appended to the existing one.
				if (StringUtil.isEmpty(vo.getOrganizationSeq())) {
					this.validator.validate(vo, ValidateType.insert);
					success = this.organizationMapper.insert(vo);
				}
				if (StringUtil.isNotEmpty(vo.getContentsSeq())) {
					LcmsContentsOrganizationVO voContentsOrganization = new LcmsContentsOrganizationVO();
					voContentsOrganization.setContentsSeq(vo.getContentsSeq());
					voContentsOrganization.setOrganizationSeq(vo.getOrganizationSeq());
					voContentsOrganization.copyAudit(vo);

					this.validator.validate(voContentsOrganization, ValidateType.insert);
					this.contentsOrganizationMapper.insert(voContentsOrganization);
				}

				// The current maximum sort order is used unchanged for the new item, or 0 when the
				// organization has no items.
				Long maxSortOrder = this.itemMapper.getMaxSortOrder(vo.getOrganizationSeq());
				LcmsItemVO voItem = new LcmsItemVO();
				voItem.setOrganizationSeq(vo.getOrganizationSeq());
				voItem.setSortOrder(maxSortOrder == null ? Long.valueOf(0L) : maxSortOrder);
				voItem.setLevel(Long.valueOf(1L));
				voItem.setTitle(vo.getItemTitle());
				if (CD_COMPLETION_TYPE_PROGRESS.equals(vo.getCompletionType())) {
					// Percent input is scaled to a fraction: "80" becomes 0.8 and is stored as
					// "0.8". Text that is not a number throws NumberFormatException.
					Double completionThreshold = Double.parseDouble(vo.getCompletionThreshold()) / 100.0D;
					voItem.setCompletionThreshold(completionThreshold.toString());
				} else {
					voItem.setCompletionThreshold(vo.getCompletionThreshold());
				}
				voItem.setCompletionType(vo.getCompletionType());
				voItem.setIdentifier(StringUtil.getRandomUUID());

				voItem.copyAudit(vo);
				this.validator.validate(voItem, ValidateType.insert);
				this.itemMapper.insert(voItem);

				// The request's metadata list is attached to the new item, not to the
				// organization.
				saveMetadata(vo.getMetadataList(), voItem.getItemSeq(), voItem.getRegMemberSeq(),
					voItem.getRegIp());

				LcmsItemResourceVO voItemResource = new LcmsItemResourceVO();

				voItemResource.setItemSeq(voItem.getItemSeq());
				voItemResource.setScormType("none");
				voItemResource.setResourceType("none");
				voItemResource.setIdentifier(StringUtil.getRandomUUID());
				// The href is relative to the upload root: subPath + "/" + the start file. For
				// link types the start file is "index.html", and for other types it comes from the
				// request.
				voItemResource.setHref(subPath + "/" + vo.getStartFile());
				voItemResource.setHref(voItemResource.getHref().replaceAll("\\\\", "/"));
				
				voItemResource.copyAudit(voItem);

				this.validator.validate(voItemResource, ValidateType.insert);
				this.itemResourceMapper.insert(voItemResource);

				this.organizationMapper.updateItemCount(vo.getOrganizationSeq());
				try {
					// The whole temp path is moved, whether it is the generated link folder or
					// uploaded content.
					FileUtil.moveDirectory(new File(Constants.UPLOAD_PATH_LCMS + tempPath), new File(Constants.UPLOAD_PATH_LCMS + "/" + subPath));
				} catch (Exception e) {
					log.debug("[move directory error]" + e.getMessage());
					throw processException(Errors.PROCESS_FILE.desc);
				}
		}

		return success;
	}

	/**
	 * 수정 서비스
	 */
	public int updateOrganization(LcmsOrganizationVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.update);
		success = organizationMapper.update(vo);
		return success;
	}

	/**
	 * 성공 갯수 리턴
	 */
	public int updatelistOrganizationMemberSeq(List<LcmsOrganizationVO> voList) throws Exception {
		int success = 0;
		if (voList != null) {
			for (LcmsOrganizationVO vo : voList) {
				validator.validate(vo, ValidateType.update);
				// The result is the total of the affected-row counts, and a null list returns 0.
				success += organizationMapper.updateMemberSeq(vo);
			}
		}
		return success;
	}

	/**
	 * 성공 갯수 리턴
	 */
	public int updatelistOrganizationCompanySeq(List<LcmsOrganizationVO> voList) throws Exception {
		int success = 0;
		if (voList != null) {
			for (LcmsOrganizationVO vo : voList) {
				validator.validate(vo, ValidateType.update);
				success += organizationMapper.updateCompanySeq(vo);
			}
		}
		return success;
	}

	/**
	 * 삭제 서비스
	 */
	public int deleteOrganization(LcmsOrganizationVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.delete);
		// Organizations still in use are skipped without an error, and 0 is returned.
		int useCount = organizationMapper.getUseCount(vo.getOrganizationSeq());
		if (useCount == 0) {
			success = organizationMapper.delete(vo);
		}
		return success;
	}

	/**
	 * 성공 갯수 리턴
	 */
	public int deletelistOrganization(List<LcmsOrganizationVO> voList) throws Exception {
		int success = 0;
		if (voList != null) {
			for (LcmsOrganizationVO vo : voList) {
				validator.validate(vo, ValidateType.delete);
				// Rows in use are skipped, and only the rows actually deleted are counted.
				int useCount = organizationMapper.getUseCount(vo.getOrganizationSeq());
				if (useCount == 0) {
					success += organizationMapper.delete(vo);
				}
			}
		}
		return success;
	}

	/** 상세 조회 */
	public ResultSet getDetail(LcmsOrganizationVO vo) throws Exception {
		// organizationSeq is required before the detail lookup.
		if (StringUtil.isEmpty(vo.getOrganizationSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "organizationSeq" });
		}
		return organizationMapper.getDetail(vo.getOrganizationSeq());
	}

	/** 목록 조회 */
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		// 전체 개수 확인
		int totalCount = organizationMapper.countList(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// The page query runs only when the count is positive, and otherwise an empty Paginate is
		// returned.
		if (totalCount > 0) {
			// 현재 페이지의 페이징 정보 조정
			paginate.adjustPage(totalCount, conditionVO);

			// 전체 개수, 현재 페이지 정보를 이용하여 페이징된 결과 셋 생성
			paginate.paginated(organizationMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	/** 목록 조회 전체 개수 */
	public int countList(SearchConditionVO conditionVO) throws Exception {
		return organizationMapper.countList(conditionVO);
	}
	
	/**
	 * 경로가 LCMS 업로드 디렉토리 안에 있는지 확인.
	 */
	private boolean isInsideUploadPath(String path) throws IOException {
		// Canonical paths resolve ".." and symbolic links. The separator added to the base keeps a
		// sibling such as ".../lcms2" from matching ".../lcms". For example, with base
		// "/data/lcms", "/data/lcms/../x" resolves to "/data/x" and is rejected. The base itself
		// also fails the check.
		String base = new File(Constants.UPLOAD_PATH_LCMS).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return new File(path).getCanonicalPath().startsWith(prefix);
	}

	/**
	 * 콘텐츠 메타 정보 저장.
	 */
	protected int saveMetadata(List<LcmsMetadataVO> voList, Long referenceSeq, Long regMemberSeq, String regIp) throws Exception {
		// Saves each non-null metadata row with referenceSeq pointing at the owning organization,
		// item or resource.
		int success = 0;
		if (voList != null) {
			for (LcmsMetadataVO vo : voList) {
				if(vo != null){
					// Rows that already carry an element sequence keep their own audit fields.
					// Only rows resolved by path below get the audit values passed in.
					if (StringUtil.isNotEmpty(vo.getMetadataElementSeq())) {
						vo.setReferenceSeq(referenceSeq);
						validator.validate(vo, ValidateType.insert);
						metadataMapper.insert(vo);
					} else {
						LcmsMetadataElementVO voMetadataElement = metadataElementMapper
								.getDetailByMetadataPath(vo.getMetadataPath());
						// A metadata path with no matching element is skipped without an error.
						if (voMetadataElement != null) {
							vo.setMetadataElementSeq(voMetadataElement.getMetadataElementSeq());
							vo.setReferenceSeq(referenceSeq);
							vo.setRegMemberSeq(regMemberSeq);
							vo.setRegIp(regIp);
							vo.setUpdMemberSeq(regMemberSeq);
							vo.setUpdIp(regIp);
							validator.validate(vo, ValidateType.insert);
							metadataMapper.insert(vo);
						}
					}
				}
			}
		}
		return success;
	}
}
