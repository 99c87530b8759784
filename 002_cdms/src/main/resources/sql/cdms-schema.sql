-- AOF cdms schema (MariaDB): content development projects and studios.
-- delete marks delete_yn = 'Y'; drop and the company/member/studio mapping deletes remove the row.

CREATE TABLE IF NOT EXISTS cs_cdms_project_group (
    project_group_seq BIGINT       NOT NULL AUTO_INCREMENT,
    group_name      VARCHAR(200) NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_group_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_project (
    project_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    project_group_seq BIGINT,
    project_name    VARCHAR(300) NOT NULL,
    project_type_cd VARCHAR(100),
    `year`          VARCHAR(4),
    start_date      DATE,
    end_date        DATE,
    module_count    BIGINT,
    current_section_index BIGINT NOT NULL DEFAULT 1,
    current_output_index  BIGINT NOT NULL DEFAULT 1,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_seq),
    KEY ix_cs_cdms_project_group (project_group_seq)
) DEFAULT CHARSET = utf8mb4;

-- a company of a project (project_seq set) or of a project group (project_seq NULL)
CREATE TABLE IF NOT EXISTS cs_cdms_project_company (
    project_company_seq BIGINT     NOT NULL AUTO_INCREMENT,
    project_seq     BIGINT,
    project_group_seq BIGINT,
    company_seq     BIGINT       NOT NULL,
    company_type_cd VARCHAR(100),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_company_seq),
    KEY ix_cs_cdms_project_company_project (project_seq),
    KEY ix_cs_cdms_project_company_group (project_group_seq)
) DEFAULT CHARSET = utf8mb4;

-- a member of a project (project_seq set) or of a project group (project_seq NULL)
CREATE TABLE IF NOT EXISTS cs_cdms_project_member (
    project_member_seq BIGINT      NOT NULL AUTO_INCREMENT,
    project_seq     BIGINT,
    project_group_seq BIGINT,
    member_seq      BIGINT       NOT NULL,
    member_cdms_type_cd VARCHAR(100),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_member_seq),
    KEY ix_cs_cdms_project_member_project (project_seq),
    KEY ix_cs_cdms_project_member_group (project_group_seq),
    KEY ix_cs_cdms_project_member_member (member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_section (
    project_seq     BIGINT       NOT NULL,
    section_index   BIGINT       NOT NULL,
    section_name    VARCHAR(200),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_seq, section_index)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_output (
    project_seq     BIGINT       NOT NULL,
    section_index   BIGINT       NOT NULL,
    output_index    BIGINT       NOT NULL,
    output_cd       VARCHAR(100),
    output_name     VARCHAR(200),
    output_status_cd VARCHAR(100),
    end_date        DATETIME,
    module_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    complete_yn     CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_seq, section_index, output_index)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_module (
    project_seq     BIGINT       NOT NULL,
    section_index   BIGINT       NOT NULL,
    output_index    BIGINT       NOT NULL,
    module_index    BIGINT       NOT NULL,
    output_status_cd VARCHAR(100),
    complete_yn     CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (project_seq, section_index, output_index, module_index)
) DEFAULT CHARSET = utf8mb4;

-- the member in charge of a project item (section, output and module indexes; NULL where the item is wider)
CREATE TABLE IF NOT EXISTS cs_cdms_charge (
    charge_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    project_seq     BIGINT       NOT NULL,
    section_index   BIGINT,
    output_index    BIGINT,
    module_index    BIGINT,
    member_seq      BIGINT       NOT NULL,
    member_cdms_type_cd VARCHAR(100),
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (charge_seq),
    KEY ix_cs_cdms_charge_project (project_seq, section_index, output_index)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_comment (
    comment_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    project_seq     BIGINT       NOT NULL,
    section_index   BIGINT,
    output_index    BIGINT,
    module_index    BIGINT,
    output_status_cd VARCHAR(100),
    description     TEXT,
    ip              VARCHAR(50),
    auto_yn         CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (comment_seq),
    KEY ix_cs_cdms_comment_project (project_seq, section_index, output_index)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_studio (
    studio_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    studio_name     VARCHAR(200) NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (studio_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_studio_member (
    studio_seq      BIGINT       NOT NULL,
    member_seq      BIGINT       NOT NULL,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (studio_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_studio_time (
    studio_time_seq BIGINT       NOT NULL AUTO_INCREMENT,
    studio_seq      BIGINT       NOT NULL,
    start_time      VARCHAR(5),
    end_time        VARCHAR(5),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (studio_time_seq),
    KEY ix_cs_cdms_studio_time_studio (studio_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_cdms_studio_work (
    work_seq        BIGINT       NOT NULL AUTO_INCREMENT,
    studio_seq      BIGINT       NOT NULL,
    work_title      VARCHAR(300),
    start_dtime     DATETIME     NOT NULL,
    end_dtime       DATETIME     NOT NULL,
    result_description TEXT,
    cancel_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (work_seq),
    KEY ix_cs_cdms_studio_work_studio (studio_seq, start_dtime)
) DEFAULT CHARSET = utf8mb4;

-- 프로젝트 게시판 글 (글 번호는 board의 cs_bbs_seq에서 받는다)
CREATE TABLE IF NOT EXISTS cs_cdms_bbs (
    bbs_seq         BIGINT       NOT NULL,
    board_seq       BIGINT       NOT NULL,
    project_seq     BIGINT,
    section_index   BIGINT,
    bbs_type_cd     VARCHAR(50),
    group_seq       BIGINT       NOT NULL,
    group_level     INT          NOT NULL DEFAULT 1,
    parent_seq      BIGINT,
    title           VARCHAR(500) NOT NULL,
    description     MEDIUMTEXT,
    always_top_yn   CHAR(1)      NOT NULL DEFAULT 'N',
    secret_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    view_count      INT          NOT NULL DEFAULT 0,
    comment_count   INT          NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (bbs_seq),
    KEY ix_cs_cdms_bbs_board (board_seq, project_seq, group_seq)
) DEFAULT CHARSET = utf8mb4;

-- 기본 공정과 산출물: 새 프로젝트는 프로젝트 -1의 Section, Output 행을 복사한다.
INSERT IGNORE INTO cs_cdms_section (project_seq, section_index, section_name) VALUES
    (-1, 1, '기획'),
    (-1, 2, '개발'),
    (-1, 3, '검수');

INSERT IGNORE INTO cs_cdms_output (project_seq, section_index, output_index, output_cd, output_name, module_yn) VALUES
    (-1, 1, 1, 'REQUIREMENT', '요구사항 정의서', 'N'),
    (-1, 1, 2, 'STORYBOARD', '스토리보드', 'N'),
    (-1, 2, 1, 'SCRIPT', '원고', 'N'),
    (-1, 2, 2, 'CONTENTS', '콘텐츠', 'Y'),
    (-1, 3, 1, 'INSPECTION', '검수 보고서', 'N');
