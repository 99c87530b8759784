/*
 * Manages attachment records and the uploaded files behind them. It parses the client's
 * upload-info string into AttachVO rows, writes and deletes them through AttachMapper, and moves
 * files out of the temporary upload directory into their final folders under the file, image or
 * media upload roots. Upload info is a comma-separated list of entries, each split by
 * Constants.SEPARATOR into five fields in fixed order: file type, size, real name, save name and
 * save path. insert and the move methods check paths with isConfinedPath before touching disk. The
 * copy methods duplicate rows for a new owner without touching files.
 */
package com.belvitro.aof.infra.support.util;

import com.belvitro.aof.infra.mapper.AttachMapper;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 첨부 파일 유틸 클래스
 */
@Component("AttachUtil")
public class AttachUtil {

    /**
     * Injected by bean name; every database read and write in this class goes through it.
     */
    @Resource(name = "AttachMapper")
    private AttachMapper attachMapper;

    /**
     * Real names arrive with commas in this encoded form so they cannot split the comma-separated
     * list; the parsing methods turn it back into a comma.
     */
    private String COMMA_CODE = "&#44;";

    /**
     * vo의 uploadInfo를 기초로 list를 insert시키는 함수
     * 
     * @param voAttach
     * @param referenceSeq
     * @param reference
     * @throws Exception
     */
    public void insert(AttachVO voAttach, Long referenceSeq, AttachReferenceVO reference) throws Exception {
        // 첨부파일가 존재하면
        if (voAttach.getAttachUploadInfo() != null) {
            // Each comma-separated piece is one uploaded file. Entries that do not yield exactly
            // five fields, or whose save path plus save name contains a .. segment, are skipped
            // silently rather than failing the whole call.
            String[] uploadInfo = voAttach.getAttachUploadInfo().split(",");
            for (String saveInfo : uploadInfo) {
                String[] fileInfo = saveInfo.split(Constants.SEPARATOR);
                // 반드시 5개 항목 가져야함
                if (fileInfo.length == 5 && isConfinedPath(fileInfo[4] + "/" + fileInfo[3])) {
                    AttachVO vo = new AttachVO();
                    vo.setReferenceSeq(referenceSeq);
                    vo.setReference(reference.getReference());
                    vo.setReferenceTablename(reference.getReferenceTablename());
                    vo.setAttachType(voAttach.getAttachType());

                    vo.setFileType(fileInfo[0]);
                    // Size must be a decimal long. A non-numeric value throws
                    // NumberFormatException and aborts the loop, leaving earlier entries already
                    // inserted and moved.
                    vo.setFileSize(Long.parseLong(fileInfo[1]));
                    vo.setRealName(fileInfo[2].replaceAll(COMMA_CODE, ","));
                    vo.setSaveName(fileInfo[3]);
                    // Example: with reference save path notice, a temp path of DIR_TEMP/abc
                    // becomes /notice/abc; a path that does not start with DIR_TEMP/ is left as it
                    // is.
                    vo.setSavePath(fileInfo[4].replaceFirst(Constants.DIR_TEMP + "/", "/" + reference.getSavePath()
                            + "/"));
                    vo.copyAudit(voAttach);
                    // The row is written first. The move then uses the original temp folder as its
                    // source and the rewritten save path as its target.
                    attachMapper.insert(vo);

                    FileUtil.move(Constants.UPLOAD_PATH_FILE + fileInfo[4] + "/" + vo.getSaveName(),
                            Constants.UPLOAD_PATH_FILE + vo.getSavePath() + "/" + vo.getSaveName());
                }
            }
        }
    }

    /**
     * VO의 uploadInfo를 기초로하여 파일 정보를 설정해주는 함수
     * 
     * @param vo 클래스
     */
    public void copyToBean(AttachVO vo) {
        // 첨부파일가 존재하면
        if (vo.getAttachUploadInfo() != null) {
            // Unlike insert, the whole string is treated as one entry with no comma split, and the
            // save path is kept as given. Anything but five fields leaves the VO unchanged.
            String[] fileInfo = vo.getAttachUploadInfo().split(Constants.SEPARATOR);
            if (fileInfo.length == 5) {
                vo.setFileType(fileInfo[0]);
                vo.setFileSize(Long.parseLong(fileInfo[1]));
                vo.setRealName(fileInfo[2].replaceAll(COMMA_CODE, ","));
                vo.setSaveName(fileInfo[3]);
                vo.setSavePath(fileInfo[4]);
            }
        }
    }

    /**
     * uploadInfo를 기초로하여 AttachVO들을 생성해주는 함수
     * 
     * @param vo 클래스
     * @return List[AttachVO]
     */
    public List<AttachVO> copyToBeans(AttachVO vo) {
        // Stays null when there is no upload info, so callers can tell that case apart from an
        // empty list, which means info was present but no entry had five fields.
        List<AttachVO> attaches = null;

        // 첨부파일가 존재하면
        if (vo.getAttachUploadInfo() != null) {
            attaches = new ArrayList<AttachVO>();
            String[] uploadInfo = vo.getAttachUploadInfo().split(",");
            for (String saveInfo : uploadInfo) {
                String[] fileInfo = saveInfo.split(Constants.SEPARATOR);
                // 반드시 5개 항목 가져야함
                if (fileInfo.length == 5) {
                    AttachVO attachVO = new AttachVO();
                    attachVO.setFileType(fileInfo[0]);
                    attachVO.setFileSize(Long.parseLong(fileInfo[1]));
                    attachVO.setRealName(fileInfo[2].replaceAll(COMMA_CODE, ","));
                    attachVO.setSaveName(fileInfo[3]);
                    attachVO.setSavePath(fileInfo[4]);
                    attaches.add(attachVO);
                }
            }
        }

        return attaches;
    }

    /**
     * 첨부파일 삭제
     * 
     * @param deleteSeqs
     * @param deleteMemberSeq
     * @param deleteIp
     * @throws Exception
     */
    public void deleteByAttachSeqs(String deleteSeqs, Long deleteMemberSeq, String deleteIp) throws Exception {
        if (StringUtil.isNotEmpty(deleteSeqs)) {
            // Each id is passed to the mapper's delete together with the acting member and IP. A
            // non-numeric id throws and stops the loop after the earlier ids have already been
            // deleted.
            String[] seqs = deleteSeqs.split(",");
            for (String seq : seqs) {
                AttachVO vo = new AttachVO();
                vo.setAttachSeq(Long.parseLong(seq));
                vo.setUpdMemberSeq(deleteMemberSeq);
                vo.setUpdIp(deleteIp);
                attachMapper.delete(vo);
            }
        }
    }

    /**
     * 첨부파일 삭제
     * 
     * @param referenceSeq
     * @param deleteMemberSeq
     * @param deleteIp
     * @param reference
     * @throws Exception
     */
    public void deleteByReferenceSeq(Long referenceSeq, Long deleteMemberSeq, String deleteIp,
            AttachReferenceVO reference) throws Exception {
        // Deletes by owner rather than by id: the VO carries only the reference seq, reference and
        // table name plus the acting member and IP, so the mapper matches on those owner fields.
        AttachVO vo = new AttachVO();
        vo.setReferenceSeq(referenceSeq);
        vo.setReference(reference.getReference());
        vo.setReferenceTablename(reference.getReferenceTablename());
        vo.setUpdMemberSeq(deleteMemberSeq);
        vo.setUpdIp(deleteIp);
        attachMapper.delete(vo);
    }

    /**
     * 실제 파일 경로 반환
     * 
     * @param tempPath
     * @param savePath
     * @return String
     * @throws Exception
     */
    public String getSavePath(String tempPath, String savePath) throws Exception {
        if (StringUtil.isNotEmpty(tempPath)) {
            // Only the first DIR_TEMP/ is swapped for the save path, e.g. DIR_TEMP/a/b with save
            // path photo gives photo/a/b. Null or empty input yields an empty string.
            return tempPath.replaceFirst(Constants.DIR_TEMP + "/", savePath + "/");
        }
        return "";
    }

    /**
     * 사진 파일을 이동
     * 
     * @param tempPath
     * @param targetPath
     * @param thumbnail
     * @throws Exception
     */
    public void movePhoto(String tempPath, String targetPath, boolean thumbnail) throws Exception {
        // The move happens only for non-empty, differing paths whose source lies under DIR_TEMP
        // and where neither path has a .. segment. Otherwise the call does nothing, so passing an
        // already saved path as both arguments moves nothing.
        if (StringUtil.isNotEmpty(tempPath) && StringUtil.isNotEmpty(targetPath) && !tempPath.equals(targetPath)
                && tempPath.startsWith(Constants.DIR_TEMP) && isConfinedPath(tempPath) && isConfinedPath(targetPath)) {
            FileUtil.move(Constants.UPLOAD_PATH_IMAGE + tempPath, Constants.UPLOAD_PATH_IMAGE + targetPath);
            if (thumbnail) {
                // The thumbnail sits next to the image with a .thumb.jpg suffix and is moved to
                // the target name plus that same suffix.
                FileUtil.move(Constants.UPLOAD_PATH_IMAGE + tempPath + ".thumb.jpg", Constants.UPLOAD_PATH_IMAGE
                        + targetPath + ".thumb.jpg");
            }
        }
    }

    /**
     * 멀티미디어 파일을 이동
     * 
     * @param tempPath
     * @param targetPath
     * @throws Exception
     */
    public void moveMedia(String tempPath, String targetPath) throws Exception {
        if (StringUtil.isNotEmpty(tempPath) && StringUtil.isNotEmpty(targetPath) && !tempPath.equals(targetPath)
                && tempPath.startsWith(Constants.DIR_TEMP) && isConfinedPath(tempPath) && isConfinedPath(targetPath)) {
            // Uses the same guard as movePhoto, but under the media root and without a thumbnail.
            FileUtil.move(Constants.UPLOAD_PATH_MEDIA + tempPath, Constants.UPLOAD_PATH_MEDIA + targetPath);
        }
    }

    /**
     * 에디터에 사용한 사진을 이동
     * 
     * @param editorPhotoInfo
     * @param savePath
     * @param html
     * @return String
     * @throws Exception
     */
    public String moveEditorPhoto(String editorPhotoInfo, String savePath, String html) throws Exception {
        if (StringUtil.isNotEmpty(editorPhotoInfo)) {
            String[] tempPaths = editorPhotoInfo.split(",");
            for (String tempPath : tempPaths) {
                // A temp path is moved only if the HTML still references it, so images removed in
                // the editor stay in the temp folder.
                if (tempPath.startsWith(Constants.DIR_TEMP) && isConfinedPath(tempPath) && html.indexOf(tempPath) > -1) {
                    String targetPath = tempPath.replaceFirst(Constants.DIR_TEMP + "/", savePath + "/");
                    FileUtil.move(Constants.UPLOAD_PATH_IMAGE + tempPath, Constants.UPLOAD_PATH_IMAGE + targetPath);
                    // The HTML is rewritten after the move so the returned markup points at the
                    // new location; the caller must store the returned string.
                    html = html.replaceAll(tempPath, targetPath);
                }
            }
        }
        return html;
    }

    /**
     * 경로에 상위 폴더 참조(..)가 없는지 확인
     * 
     * @param path
     * @return boolean
     */
    private boolean isConfinedPath(String path) {
        if (path == null) {
            return false;
        }
        // Splits on both slash and backslash and trims each segment, so a/../b and a\ .. \b are
        // both rejected, as is null.
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 데이터 복사 시 첨부 파일 복사
     * 
     * @param sourceAttachReference
     * @param targetAttachReference
     * @param attachType
     * @param sourceSeq
     * @param targetSeq
     * @throws Exception
     */
    public void copy(AttachReferenceVO sourceAttachReference, AttachReferenceVO targetAttachReference,
            String attachType, Long sourceSeq, Long targetSeq) throws Exception {

        // 이전 테이블 / 대상 테이블
        String sourceReferenceTablename = sourceAttachReference.getReferenceTablename();
        String targetReferenceTablename = targetAttachReference.getReferenceTablename();
        String targetReference = targetAttachReference.getReference();

        // 첨부 파일 조회
        List<AttachVO> attaches = attachMapper.getList(sourceSeq, sourceReferenceTablename, attachType);
        // Only rows are duplicated: each fetched VO is re-pointed at the target owner and inserted
        // again, keeping its save path, so the source and the copy share the same stored file.
        if (attaches != null) {
            for (AttachVO tempAttach : attaches) {
                tempAttach.setReferenceSeq(targetSeq);
                tempAttach.setReferenceTablename(targetReferenceTablename);
                tempAttach.setReference(targetReference);
                attachMapper.insert(tempAttach);
            }
        }
    }

    /**
     * 데이터 복사 시 첨부 파일 복사
     * 
     * @param targetAttachReference
     * @param attachType
     * @param sourceSeqs
     * @param targetSeq
     * @throws Exception
     */
    public void copy(AttachReferenceVO targetAttachReference, String attachType, Long[] sourceSeqs, Long targetSeq)
            throws Exception {

        // 대상 테이블
        String targetReferenceTablename = targetAttachReference.getReferenceTablename();
        String targetReference = targetAttachReference.getReference();

        // 첨부 파일 조회
        if (sourceSeqs != null) {
            for (Long sourceSeq : sourceSeqs) {
                // Looks up each attachment by its own id instead of by owner, then re-points and
                // inserts it like the other copy overload. A null array copies nothing.
                AttachVO attach = this.attachMapper.getDetail(sourceSeq);
                attach.setReferenceSeq(targetSeq);
                attach.setReferenceTablename(targetReferenceTablename);
                attach.setReference(targetReference);
                attachMapper.insert(attach);
            }
        }
    }
}
