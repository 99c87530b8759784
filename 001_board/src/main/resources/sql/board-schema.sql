-- AOF board schema (MariaDB). Every table keeps the audit columns; delete marks delete_yn = 'Y'.

-- 게시판. reference_type/reference_seq 는 게시판을 가진 대상, reference_seq -1 은 복사용 템플릿
CREATE TABLE IF NOT EXISTS cs_board (
    board_seq       BIGINT       NOT NULL AUTO_INCREMENT,
    board_type_cd   VARCHAR(50)  NOT NULL,
    board_title     VARCHAR(200) NOT NULL,
    description     TEXT,
    reference_type  VARCHAR(50),
    reference_seq   BIGINT,
    use_yn          CHAR(1)      NOT NULL DEFAULT 'Y',
    comment_yn      CHAR(1)      NOT NULL DEFAULT 'Y',
    secret_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reply_type_cd   VARCHAR(50),
    attach_count    INT          NOT NULL DEFAULT 0,
    attach_size     INT          NOT NULL DEFAULT 0,
    sort_order      INT          NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (board_seq),
    KEY ix_board_reference (reference_type, reference_seq)
) DEFAULT CHARSET = utf8mb4;

-- 게시글 일련번호: 모든 게시글(게시판, 프로젝트, 과정 게시판)이 이 번호를 나눠 쓴다
CREATE TABLE IF NOT EXISTS cs_bbs_seq (
    bbs_seq         BIGINT       NOT NULL AUTO_INCREMENT,
    board_seq       BIGINT       NOT NULL,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (bbs_seq),
    KEY ix_bbs_seq_board (board_seq)
) DEFAULT CHARSET = utf8mb4;

-- 게시글. group_seq 는 원글의 bbs_seq, group_level 1 이 원글
CREATE TABLE IF NOT EXISTS cs_bbs (
    bbs_seq         BIGINT       NOT NULL,
    board_seq       BIGINT       NOT NULL,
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
    KEY ix_bbs_board (board_seq, group_seq)
) DEFAULT CHARSET = utf8mb4;

-- 댓글
CREATE TABLE IF NOT EXISTS cs_comment (
    comment_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    bbs_seq         BIGINT       NOT NULL,
    description     TEXT         NOT NULL,
    agree_count     INT          NOT NULL DEFAULT 0,
    disagree_count  INT          NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (comment_seq),
    KEY ix_comment_bbs (bbs_seq)
) DEFAULT CHARSET = utf8mb4;

-- 댓글 좋아요/싫어요: 댓글마다 회원 한 명에 한 행
CREATE TABLE IF NOT EXISTS cs_comment_agree (
    comment_seq     BIGINT       NOT NULL,
    member_seq      BIGINT       NOT NULL,
    agree_yn        CHAR(1)      NOT NULL DEFAULT 'Y',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (comment_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팝업
CREATE TABLE IF NOT EXISTS cs_popup (
    popup_seq       BIGINT       NOT NULL AUTO_INCREMENT,
    popup_title     VARCHAR(200) NOT NULL,
    description     MEDIUMTEXT,
    popup_type_cd   VARCHAR(50),
    file_path       VARCHAR(500),
    start_date      DATE,
    end_date        DATE,
    width           INT,
    height          INT,
    position_top    INT,
    position_left   INT,
    use_yn          CHAR(1)      NOT NULL DEFAULT 'Y',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (popup_seq)
) DEFAULT CHARSET = utf8mb4;

-- 템플릿 게시판 (reference_seq -1): 개설 과정마다 과정(course), 팀프로젝트(teamproject), 토론(discuss) 게시판으로 복사된다
INSERT IGNORE INTO cs_board (board_seq, board_type_cd, board_title, reference_type, reference_seq, sort_order, reg_member_seq, upd_member_seq) VALUES
    (1, 'BOARD_TYPE::NOTICE',      '공지사항',     'course',      -1, 1, 1, 1),
    (2, 'BOARD_TYPE::QNA',         '질문과 답변',  'course',      -1, 2, 1, 1),
    (3, 'BOARD_TYPE::RESOURCE',    '자료실',       'course',      -1, 3, 1, 1),
    (4, 'BOARD_TYPE::TEAMPROJECT', '팀프로젝트',   'teamproject', -1, 1, 1, 1),
    (5, 'BOARD_TYPE::DISCUSS',     '토론',         'discuss',     -1, 1, 1, 1);
