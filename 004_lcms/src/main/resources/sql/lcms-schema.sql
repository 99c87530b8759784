-- LCMS (학습 콘텐츠, SCORM) 테이블. 여러 번 읽어도 되도록 IF NOT EXISTS / INSERT IGNORE.

-- 콘텐츠 (분류별 사용 수는 infra CategoryMapper.updateUseCount 가 이 테이블을 센다)
CREATE TABLE IF NOT EXISTS cs_lcms_contents (
    contents_seq    BIGINT       NOT NULL AUTO_INCREMENT,
    category_seq    BIGINT,
    title           VARCHAR(500) NOT NULL,
    description     TEXT,
    status_cd       VARCHAR(50),
    member_seq      BIGINT,
    company_seq     BIGINT,
    week_count      BIGINT       NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (contents_seq),
    KEY ix_lcms_contents_category (category_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 과정 (SCORM organization, 링크, 일반 업로드)
CREATE TABLE IF NOT EXISTS cs_lcms_organization (
    organization_seq BIGINT      NOT NULL AUTO_INCREMENT,
    title           VARCHAR(500),
    identifier      VARCHAR(500),
    contents_type_cd VARCHAR(50) NOT NULL,
    use_count       BIGINT       NOT NULL DEFAULT 0,
    item_count      BIGINT       NOT NULL DEFAULT 0,
    member_seq      BIGINT,
    company_seq     BIGINT,
    width           BIGINT,
    height          BIGINT,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (organization_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 콘텐츠-과정 매핑 (매핑은 지우면 행을 없앤다)
CREATE TABLE IF NOT EXISTS cs_lcms_contents_organization (
    contents_seq    BIGINT       NOT NULL,
    organization_seq BIGINT      NOT NULL,
    sort_order      BIGINT,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (contents_seq, organization_seq),
    KEY ix_lcms_contents_organization_org (organization_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 목차 (item)
CREATE TABLE IF NOT EXISTS cs_lcms_item (
    item_seq        BIGINT       NOT NULL AUTO_INCREMENT,
    organization_seq BIGINT      NOT NULL,
    sort_order      BIGINT,
    `level`         BIGINT,
    title           VARCHAR(500),
    identifier      VARCHAR(500),
    parameters      VARCHAR(1000),
    data_from_lms   TEXT,
    time_limit_action VARCHAR(100),
    min_normalized_measure VARCHAR(50),
    attempt_duration_limit VARCHAR(100),
    completion_threshold VARCHAR(50),
    completion_type VARCHAR(50),
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (item_seq),
    KEY ix_lcms_item_organization (organization_seq, sort_order)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 목차의 학습 파일 (resource)
CREATE TABLE IF NOT EXISTS cs_lcms_item_resource (
    resource_seq    BIGINT       NOT NULL AUTO_INCREMENT,
    item_seq        BIGINT       NOT NULL,
    identifier      VARCHAR(500),
    scorm_type      VARCHAR(50),
    resource_type   VARCHAR(50),
    href            VARCHAR(2000),
    base            VARCHAR(1000),
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (resource_seq),
    KEY ix_lcms_item_resource_item (item_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 학습 파일 수정 이력 (되돌리면 행을 없앤다)
CREATE TABLE IF NOT EXISTS cs_lcms_item_resource_version (
    version_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    resource_seq    BIGINT       NOT NULL,
    href_original   VARCHAR(2000) NOT NULL,
    href_backup     VARCHAR(2000) NOT NULL,
    version         VARCHAR(20)  NOT NULL,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (version_seq),
    KEY ix_lcms_item_resource_version_resource (resource_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 메타데이터 요소 (경로: "/lom/general/title/string/en" 처럼 ScormHandler.setMetadata 가 만드는 모양)
CREATE TABLE IF NOT EXISTS cs_lcms_metadata_element (
    metadata_element_seq BIGINT  NOT NULL AUTO_INCREMENT,
    metadata_name   VARCHAR(200),
    metadata_path   VARCHAR(500) NOT NULL,
    readonly_yn     CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (metadata_element_seq),
    KEY ix_lcms_metadata_element_path (metadata_path)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 메타데이터 (reference_type: organization, item, resource ...)
CREATE TABLE IF NOT EXISTS cs_lcms_metadata (
    metadata_seq    BIGINT       NOT NULL AUTO_INCREMENT,
    metadata_element_seq BIGINT  NOT NULL,
    reference_seq   BIGINT       NOT NULL,
    reference_type  VARCHAR(50)  NOT NULL,
    metadata_value  TEXT,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (metadata_seq),
    KEY ix_lcms_metadata_reference (reference_type, reference_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 학습자별 목차 학습 정보 (SCORM cmi). 키: 학습자, 개설과정, 수강신청, 과정, 목차
CREATE TABLE IF NOT EXISTS cs_lcms_learner_datamodel (
    datamodel_seq   BIGINT       NOT NULL AUTO_INCREMENT,
    learner_id      VARCHAR(100) NOT NULL,
    course_active_seq BIGINT     NOT NULL,
    course_apply_seq BIGINT      NOT NULL,
    organization_seq BIGINT      NOT NULL,
    item_seq        BIGINT       NOT NULL,
    attempt         VARCHAR(20),
    progress_measure VARCHAR(50),
    completion_status VARCHAR(50),
    completion_dtime DATETIME,
    score_scaled    VARCHAR(50),
    success_status  VARCHAR(50),
    location        VARCHAR(1000),
    session_time    VARCHAR(50),
    suspend_data    MEDIUMTEXT,
    credit          VARCHAR(50),
    entry           VARCHAR(50),
    objective       MEDIUMTEXT,
    interaction     MEDIUMTEXT,
    comment_from_learner TEXT,
    adl_data        TEXT,
    etc             TEXT,
    admin_update_yn CHAR(1),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (datamodel_seq),
    UNIQUE KEY ux_lcms_learner_datamodel (course_apply_seq, organization_seq, item_seq, learner_id, course_active_seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 학습 정보의 cmi 항목 (dataName=dataValue, 예: 학습자 의견 cmi.comment_from_learner.n.*)
CREATE TABLE IF NOT EXISTS cs_lcms_learner_datamodel_data (
    datamodel_data_seq BIGINT    NOT NULL AUTO_INCREMENT,
    learner_id      VARCHAR(100) NOT NULL,
    course_active_seq BIGINT     NOT NULL,
    course_apply_seq BIGINT      NOT NULL,
    organization_seq BIGINT      NOT NULL,
    item_seq        BIGINT       NOT NULL,
    data_name       VARCHAR(255) NOT NULL,
    data_value      TEXT,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (datamodel_data_seq),
    KEY ix_lcms_learner_datamodel_data (course_apply_seq, organization_seq, item_seq, learner_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 일자별 학습 진도
CREATE TABLE IF NOT EXISTS cs_lcms_daily_progress (
    daily_progress_seq BIGINT    NOT NULL AUTO_INCREMENT,
    learner_id      VARCHAR(100) NOT NULL,
    course_active_seq BIGINT     NOT NULL,
    course_apply_seq BIGINT      NOT NULL,
    organization_seq BIGINT      NOT NULL,
    item_seq        BIGINT       NOT NULL,
    study_date      DATE         NOT NULL,
    attempt         VARCHAR(20),
    progress_measure VARCHAR(50),
    session_time    VARCHAR(50),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME,
    PRIMARY KEY (daily_progress_seq),
    KEY ix_lcms_daily_progress (course_apply_seq, study_date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SCORM 가져오기가 manifest 의 메타데이터를 저장할 기본 LOM 요소 (경로가 같은 행이 있어야 저장된다)
INSERT IGNORE INTO cs_lcms_metadata_element (metadata_element_seq, metadata_name, metadata_path, readonly_yn) VALUES
    (1, 'schema', '/schema', 'Y'),
    (2, 'schemaversion', '/schemaversion', 'Y'),
    (3, 'location', '/adlcp:location', 'Y'),
    (4, 'title(en)', '/lom/general/title/string/en', 'N'),
    (5, 'title(ko)', '/lom/general/title/string/ko', 'N'),
    (6, 'description(en)', '/lom/general/description/string/en', 'N'),
    (7, 'description(ko)', '/lom/general/description/string/ko', 'N'),
    (8, 'keyword(en)', '/lom/general/keyword/string/en', 'N'),
    (9, 'keyword(ko)', '/lom/general/keyword/string/ko', 'N'),
    (10, 'version(en)', '/lom/lifeCycle/version/string/en', 'N'),
    (11, 'typicalLearningTime', '/lom/educational/typicalLearningTime/duration', 'N');
