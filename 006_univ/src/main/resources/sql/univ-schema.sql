-- AOF univ schema (MariaDB), tool tables included. Every table keeps the audit columns; delete marks delete_yn = 'Y',
-- drop removes the row.

-- 학년도 학기: 키는 화면에서 정하는 year_term (예: 2024-1)
CREATE TABLE IF NOT EXISTS cs_year_term (
    year_term                   VARCHAR(20)  NOT NULL,
    year_term_name              VARCHAR(100),
    year                        VARCHAR(4),
    term                        VARCHAR(10),
    study_start_date            VARCHAR(20),
    study_end_date              VARCHAR(20),
    default_yn                  CHAR(1)      NOT NULL DEFAULT 'N',
    open_admin_date             VARCHAR(20),
    open_prof_date              VARCHAR(20),
    open_student_date           VARCHAR(20),
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    review_open_yn              CHAR(1)      NOT NULL DEFAULT 'N',
    open_type                   VARCHAR(50),
    mig_year_term               VARCHAR(20),
    middle_exam_upd_start_dtime VARCHAR(20),
    middle_exam_upd_end_dtime   VARCHAR(20),
    final_exam_upd_start_dtime  VARCHAR(20),
    final_exam_upd_end_dtime    VARCHAR(20),
    plan_reg_start_dtime        VARCHAR(20),
    plan_reg_end_dtime          VARCHAR(20),
    grade_make_start_dtime      VARCHAR(20),
    grade_make_end_dtime        VARCHAR(20),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (year_term)
) DEFAULT CHARSET = utf8mb4;

-- == courses (categories, terms, masters, opened courses, lecturers, plans, elements, course boards) ==

-- 학년도 학기별 성적 등급 기준
CREATE TABLE IF NOT EXISTS cs_grade_level (
    year_term                   VARCHAR(20)  NOT NULL,
    grade_level_cd              VARCHAR(50)  NOT NULL,
    rating_score                DOUBLE,
    eval_absolute_score         DOUBLE,
    evel_relative_score         DOUBLE,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (year_term, grade_level_cd)
) DEFAULT CHARSET = utf8mb4;

-- 학년도 학기별 주차 (시작, 끝 날짜는 학기 수업 시작일에서 센다)
CREATE TABLE IF NOT EXISTS cs_week_template (
    year_term                   VARCHAR(20)  NOT NULL,
    week_seq                    BIGINT       NOT NULL,
    start_date                  VARCHAR(20),
    end_date                    VARCHAR(20),
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (year_term, week_seq)
) DEFAULT CHARSET = utf8mb4;

-- 과목 마스터
CREATE TABLE IF NOT EXISTS cs_course_master (
    course_master_seq           BIGINT       NOT NULL AUTO_INCREMENT,
    category_organization_seq   BIGINT,
    course_title                VARCHAR(200),
    introduction                TEXT,
    goal                        TEXT,
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    mig_course_master_seq       VARCHAR(50),
    complete_division_cd        VARCHAR(50),
    complete_division_point     BIGINT,
    course_status_cd            VARCHAR(50),
    mig_last_time               VARCHAR(20),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_master_seq)
) DEFAULT CHARSET = utf8mb4;

-- 개설 강좌 (강의 기수)
CREATE TABLE IF NOT EXISTS cs_course_active (
    course_active_seq           BIGINT       NOT NULL AUTO_INCREMENT,
    year_term                   VARCHAR(20),
    course_master_seq           BIGINT,
    division                    BIGINT       NOT NULL DEFAULT 0,
    course_active_title         VARCHAR(200),
    introduction                TEXT,
    goal                        TEXT,
    memo                        TEXT,
    course_active_status_cd     VARCHAR(50),
    course_type_cd              VARCHAR(50),
    year                        VARCHAR(4),
    period_number               VARCHAR(20),
    term                        VARCHAR(10),
    apply_type_cd               VARCHAR(50),
    apply_start_date            VARCHAR(20),
    apply_end_date              VARCHAR(20),
    study_start_date            VARCHAR(20),
    study_end_date              VARCHAR(20),
    open_start_date             VARCHAR(20),
    open_end_date               VARCHAR(20),
    cancel_start_date           VARCHAR(20),
    cancel_end_date             VARCHAR(20),
    resume_end_date             VARCHAR(20),
    study_day                   BIGINT,
    resume_day                  BIGINT,
    cancel_day                  BIGINT,
    limit_progress              BIGINT,
    limit_progress_type_cd      VARCHAR(50),
    sample_organization_index   BIGINT,
    sample_item_index           BIGINT,
    sequence_yn                 CHAR(1),
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    evaluate_method_type_cd     VARCHAR(50),
    relative_rate               DOUBLE,
    quota                       BIGINT,
    photo                       VARCHAR(500),
    week_count                  BIGINT,
    organization_string         VARCHAR(500),
    category_organization_seq   BIGINT,
    complete_division_cd        VARCHAR(50),
    complete_division_point     BIGINT,
    mig_course_active_seq       VARCHAR(50),
    completion_score            DOUBLE,
    grade_complete_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    grade_complete_dtime        VARCHAR(20),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_active_seq),
    KEY ix_course_active_master (course_master_seq),
    KEY ix_course_active_year_term (year_term)
) DEFAULT CHARSET = utf8mb4;

-- 개설 강좌 요약 (평가 요소 수, 수강 인원): 강좌당 한 행
CREATE TABLE IF NOT EXISTS cs_course_active_summary (
    course_active_seq           BIGINT       NOT NULL,
    active_team_project_count   BIGINT       NOT NULL DEFAULT 0,
    active_quiz_count           BIGINT       NOT NULL DEFAULT 0,
    active_post_count           BIGINT       NOT NULL DEFAULT 0,
    active_middle_count         BIGINT       NOT NULL DEFAULT 0,
    active_middle_supplement_count BIGINT    NOT NULL DEFAULT 0,
    active_homework_count       BIGINT       NOT NULL DEFAULT 0,
    active_final_count          BIGINT       NOT NULL DEFAULT 0,
    active_final_supplement_count BIGINT     NOT NULL DEFAULT 0,
    active_discuss_count        BIGINT       NOT NULL DEFAULT 0,
    active_exam_count           BIGINT       NOT NULL DEFAULT 0,
    member_count                BIGINT       NOT NULL DEFAULT 0,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 개설 강좌 요소 (주차별 학습 요소: 커리큘럼, 시험, 과제, 토론, 팀프로젝트, 설문 ...)
CREATE TABLE IF NOT EXISTS cs_course_active_element (
    active_element_seq          BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    active_element_title        VARCHAR(500),
    reference_seq               BIGINT,
    reference_type_cd           VARCHAR(50),
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    sort_order                  BIGINT,
    course_week_type_cd         VARCHAR(50),
    offline_lesson_count        BIGINT,
    start_term                  BIGINT,
    end_term                    BIGINT,
    evaluate_score              BIGINT,
    limit_progress              BIGINT,
    running_time                BIGINT,
    retry_score                 BIGINT,
    required_yn                 CHAR(1),
    rate                        DOUBLE,
    supplement_rate             DOUBLE,
    start_day                   BIGINT,
    end_day                     BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (active_element_seq),
    KEY ix_course_active_element_course (course_active_seq),
    KEY ix_course_active_element_reference (reference_seq)
) DEFAULT CHARSET = utf8mb4;

-- 개설 강좌 담당 교수/튜터
CREATE TABLE IF NOT EXISTS cs_course_active_lecturer (
    course_active_prof_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    member_seq                  BIGINT       NOT NULL,
    prof_member_seq             BIGINT,
    active_lecturer_type_cd     VARCHAR(50),
    president_yn                CHAR(1)      NOT NULL DEFAULT 'N',
    division                    BIGINT,
    member_count                BIGINT       NOT NULL DEFAULT 0,
    use_yn                      CHAR(1)      NOT NULL DEFAULT 'Y',
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_active_prof_seq),
    KEY ix_course_active_lecturer_course (course_active_seq),
    KEY ix_course_active_lecturer_member (member_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강의 주차 커리큘럼 요소의 학습 아이템별 첨부 자료
CREATE TABLE IF NOT EXISTS cs_course_active_organization_item (
    organization_item_seq       BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_element_seq   BIGINT,
    course_active_seq           BIGINT,
    organization_seq            BIGINT,
    item_seq                    BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (organization_item_seq),
    KEY ix_course_active_organization_item_element (course_active_element_seq),
    KEY ix_course_active_organization_item_course (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강의 계획서: 강좌당 한 행
CREATE TABLE IF NOT EXISTS cs_course_active_plan (
    course_active_seq           BIGINT       NOT NULL,
    course_active_plan          MEDIUMTEXT,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 평가 반영 비율 (평가 유형별 점수, 과락 점수)
CREATE TABLE IF NOT EXISTS cs_course_active_evaluate (
    evaluate_seq                BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    evaluate_type_cd            VARCHAR(50),
    score                       DOUBLE,
    limit_score                 DOUBLE,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (evaluate_seq),
    KEY ix_course_active_evaluate_course (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강좌 교수/튜터의 강의실 메뉴 권한. course_active_prof_seq = -1 인 행은 유형별로 처음 주는 메뉴 (insertFirst)
CREATE TABLE IF NOT EXISTS cs_course_active_lecturer_menu (
    lecturer_menu_seq           BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_prof_seq      BIGINT       NOT NULL,
    course_active_seq           BIGINT,
    active_lecturer_type_cd     VARCHAR(50),
    menu_seq                    BIGINT       NOT NULL,
    crud                        VARCHAR(10),
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (lecturer_menu_seq),
    UNIQUE KEY ux_course_active_lecturer_menu (course_active_prof_seq, active_lecturer_type_cd, menu_seq),
    KEY ix_course_active_lecturer_menu_course (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

INSERT IGNORE INTO cs_course_active_lecturer_menu (lecturer_menu_seq, course_active_prof_seq, active_lecturer_type_cd, menu_seq, crud, reg_member_seq, upd_member_seq) VALUES
    (1, -1, 'ACTIVE_LECTURER_TYPE::PROF',  1, 'CRUD', 1, 1),
    (2, -1, 'ACTIVE_LECTURER_TYPE::PROF',  2, 'CRUD', 1, 1),
    (3, -1, 'ACTIVE_LECTURER_TYPE::PROF',  3, 'CRUD', 1, 1),
    (4, -1, 'ACTIVE_LECTURER_TYPE::TUTOR', 1, 'R',    1, 1),
    (5, -1, 'ACTIVE_LECTURER_TYPE::TUTOR', 2, 'R',    1, 1);

-- 강의실 게시글: 기본 게시글(cs_bbs)과 강좌의 연결. 마이페이지 공지는 한 글을 여러 강좌에 건다
CREATE TABLE IF NOT EXISTS cs_course_active_bbs (
    bbs_seq                     BIGINT       NOT NULL,
    course_active_seq           BIGINT       NOT NULL,
    board_seq                   BIGINT,
    board_type_cd               VARCHAR(50),
    copy_yn                     CHAR(1)      NOT NULL DEFAULT 'N',
    evaluate_yn                 CHAR(1)      NOT NULL DEFAULT 'N',
    popup_yn                    CHAR(1)      NOT NULL DEFAULT 'N',
    multi_reg_yn                CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (bbs_seq, course_active_seq),
    KEY ix_course_active_bbs_course (course_active_seq, board_seq)
) DEFAULT CHARSET = utf8mb4;

-- == 수강 신청, 출석, 수강 요소, 평가 ==

-- 수강 신청: delete 는 delete_yn = 'Y'
CREATE TABLE IF NOT EXISTS cs_course_apply (
    course_apply_seq            BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    member_seq                  BIGINT       NOT NULL,
    apply_status_cd             VARCHAR(50)  NOT NULL DEFAULT 'APPLY_STATUS::002',
    division                    BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_apply_seq),
    KEY ix_course_apply_active (course_active_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

-- 수강 요소별 점수: 과정개설번호 + 수강신청번호 + 개설요소번호 당 한 행
CREATE TABLE IF NOT EXISTS cs_course_apply_element (
    seq                         BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    course_apply_seq            BIGINT       NOT NULL,
    active_element_seq          BIGINT       NOT NULL,
    take_score                  DOUBLE,
    evaluate_score              DOUBLE,
    choice_score                DOUBLE,
    short_score                 DOUBLE,
    essay_score                 DOUBLE,
    other_score                 DOUBLE,
    total_score                 DOUBLE,
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    score_dtime                 VARCHAR(20),
    running_time                BIGINT,
    complete_yn                 CHAR(1)      NOT NULL DEFAULT 'N',
    basic_supplement_cd         VARCHAR(50),
    evaluate_yn                 CHAR(1)      NOT NULL DEFAULT 'Y',
    replace_yn                  CHAR(1)      NOT NULL DEFAULT 'N',
    ip                          VARCHAR(50),
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (seq),
    KEY ix_course_apply_element (course_apply_seq, active_element_seq)
) DEFAULT CHARSET = utf8mb4;

-- 수강 출석: 온라인은 수강신청 + LCMS 과정(reference_seq) + 차시(lesson_seq) 당 한 행, 오프라인은 개설요소(차수) 당 한 행.
-- onoff_cd 는 CD.ONOFF_TYPE 값, attend_type_cd 는 ATTEND_TYPE::001 출석, 002 결석, 003 지각, 004 공결.
CREATE TABLE IF NOT EXISTS cs_course_apply_attend (
    course_apply_attend_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    course_apply_seq            BIGINT       NOT NULL,
    course_active_seq           BIGINT,
    active_element_seq          BIGINT,
    reference_seq               BIGINT,
    lesson_seq                  BIGINT,
    attend_type_cd              VARCHAR(50),
    onoff_cd                    VARCHAR(50),
    progress_measure            VARCHAR(20),
    attempt                     BIGINT       NOT NULL DEFAULT 0,
    session_time                BIGINT       NOT NULL DEFAULT 0,
    attend_score                BIGINT,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_apply_attend_seq),
    KEY ix_course_apply_attend_apply (course_apply_seq, reference_seq, lesson_seq),
    KEY ix_course_apply_attend_element (active_element_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강의실 접속 이력
CREATE TABLE IF NOT EXISTS cs_course_apply_access_history (
    access_history_seq          BIGINT       NOT NULL AUTO_INCREMENT,
    member_seq                  BIGINT       NOT NULL,
    course_active_seq           BIGINT       NOT NULL,
    course_apply_seq            BIGINT,
    session_id                  VARCHAR(200),
    site                        VARCHAR(100),
    user_agent                  VARCHAR(1000),
    rolegroup_seq               BIGINT,
    device                      VARCHAR(100),
    classroom_info              VARCHAR(1000),
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (access_history_seq),
    KEY ix_course_apply_access_history (course_active_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

-- 출석 평가 (온라인/오프라인 출석 유형별 차감 점수): delete 는 delete_yn = 'Y', drop 은 행 삭제
CREATE TABLE IF NOT EXISTS cs_course_attend_evaluate (
    attend_evaluate_seq         BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    onoff_cd                    VARCHAR(50)  NOT NULL,
    attend_type_cd              VARCHAR(50),
    minus_score                 DOUBLE,
    `count`                     BIGINT,
    permission_count            BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (attend_evaluate_seq),
    KEY ix_course_attend_evaluate (course_active_seq, onoff_cd)
) DEFAULT CHARSET = utf8mb4;

-- 게시 평가 문항 (토론/게시판 참여 횟수 구간별 점수): post_type 은 discuss, board
CREATE TABLE IF NOT EXISTS cs_course_post_evaluate (
    post_evaluate_seq           BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT,
    reference_seq               BIGINT       NOT NULL,
    post_type                   VARCHAR(50),
    from_count                  BIGINT,
    to_count                    BIGINT,
    score                       DOUBLE,
    sort_order                  BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (post_evaluate_seq),
    KEY ix_course_post_evaluate (course_active_seq, post_type, reference_seq)
) DEFAULT CHARSET = utf8mb4;

-- == OCW (공개 강좌, 콘텐츠 목차, 의견, 평가), 외부 DB 이관 설정 ==

-- OCW 공개 강좌: 과목 마스터, 개설 강좌, 교수 행을 함께 만든 강좌 한 건
CREATE TABLE IF NOT EXISTS cs_ocw_course (
    ocw_course_active_seq       BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    keyword                     VARCHAR(500),
    limit_open_yn               CHAR(1)      NOT NULL DEFAULT 'N',
    offer_name                  VARCHAR(200),
    reference_book              VARCHAR(1000),
    source                      VARCHAR(1000),
    photo1                      VARCHAR(500),
    photo2                      VARCHAR(500),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (ocw_course_active_seq),
    KEY ix_ocw_course_active (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- OCW 콘텐츠 목차 (주차 요소별 강의 정보, 사진)
CREATE TABLE IF NOT EXISTS cs_ocw_contents_organization (
    ocw_organizaion_seq         BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT,
    active_element_seq          BIGINT,
    organization_seq            BIGINT,
    item_seq                    BIGINT,
    lecture_name                VARCHAR(500),
    introduction                TEXT,
    keyword                     VARCHAR(500),
    offer_name                  VARCHAR(200),
    reference_book              VARCHAR(1000),
    source                      VARCHAR(1000),
    origin_script               MEDIUMTEXT,
    kr_script                   MEDIUMTEXT,
    photo                       VARCHAR(500),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (ocw_organizaion_seq),
    KEY ix_ocw_contents_organization_course (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- OCW 학습자 의견
CREATE TABLE IF NOT EXISTS cs_ocw_comment (
    ocw_comment_seq             BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT,
    item_seq                    BIGINT,
    comment_type_cd             VARCHAR(50),
    description                 TEXT,
    secret_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    agree_count                 BIGINT       NOT NULL DEFAULT 0,
    disagree_count              BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (ocw_comment_seq),
    KEY ix_ocw_comment_course (course_active_seq, item_seq)
) DEFAULT CHARSET = utf8mb4;

-- OCW 의견 동의/반대: 의견마다 회원 한 명에 한 행
CREATE TABLE IF NOT EXISTS cs_ocw_comment_agree (
    ocw_comment_seq             BIGINT       NOT NULL,
    member_seq                  BIGINT       NOT NULL,
    agree_yn                    CHAR(1),
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (ocw_comment_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

-- OCW 강의 만족도 평가
CREATE TABLE IF NOT EXISTS cs_ocw_evaluate (
    ocw_eval_seq                BIGINT       NOT NULL AUTO_INCREMENT,
    ocw_course_active_seq       BIGINT       NOT NULL,
    member_seq                  BIGINT       NOT NULL,
    eval_score                  DOUBLE,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (ocw_eval_seq),
    KEY ix_ocw_evaluate_course (ocw_course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 외부 DB(ERP) 이관 설정: 한 행 (getDetail 은 인자 없이 이 행을 읽는다)
CREATE TABLE IF NOT EXISTS cs_mig_ems_db (
    mig_ems_seq                 BIGINT       NOT NULL AUTO_INCREMENT,
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    mig_info_item               VARCHAR(500),
    job_time                    BIGINT,
    year_term                   VARCHAR(20),
    demon_status_yn             CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (mig_ems_seq)
) DEFAULT CHARSET = utf8mb4;

INSERT IGNORE INTO cs_mig_ems_db (mig_ems_seq, demon_status_yn) VALUES (1, 'N');

-- 외부 DB(ERP) 이관 이력: 설정이 스케줄 사용(Y)으로 바뀌거나 동기화를 부를 때 한 행
CREATE TABLE IF NOT EXISTS cs_mig_ems_db_history (
    mig_ems_db_history_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    mig_ems_seq                 BIGINT       NOT NULL,
    mig_last_time               VARCHAR(20),
    mig_info_item               VARCHAR(500),
    job_time                    BIGINT,
    year_term                   VARCHAR(20),
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (mig_ems_db_history_seq),
    KEY ix_mig_ems_db_history (mig_ems_seq)
) DEFAULT CHARSET = utf8mb4;

-- == 시험 (문제 은행, 문항, 보기, 시험지, 강좌 시험지, 응시 대상, 답안) ==

-- 시험 문제 (과목 마스터 단위 문제 은행): 문항 수, 시험지 사용 수를 함께 둔다
CREATE TABLE IF NOT EXISTS cs_course_exam (
    exam_seq                    BIGINT       NOT NULL AUTO_INCREMENT,
    course_master_seq           BIGINT       NOT NULL,
    exam_file_type_cd           VARCHAR(50),
    file_path                   VARCHAR(500),
    item_count                  BIGINT       NOT NULL DEFAULT 0,
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (exam_seq),
    KEY ix_course_exam_master (course_master_seq)
) DEFAULT CHARSET = utf8mb4;

-- 시험 문항: 정답/유사답안은 Constants.ENCODING_KEY 로 암호화(AES, Base64)해 둔다
CREATE TABLE IF NOT EXISTS cs_course_exam_item (
    exam_item_seq               BIGINT       NOT NULL AUTO_INCREMENT,
    exam_seq                    BIGINT       NOT NULL,
    exam_item_type_cd           VARCHAR(50),
    exam_item_difficulty_cd     VARCHAR(50),
    exam_file_type_cd           VARCHAR(50),
    file_path                   VARCHAR(500),
    group_key                   VARCHAR(100),
    correct_answer              VARCHAR(1000),
    similar_answer              VARCHAR(2000),
    exam_item_score             DOUBLE,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (exam_item_seq),
    KEY ix_course_exam_item_exam (exam_seq)
) DEFAULT CHARSET = utf8mb4;

-- 시험 문항 보기
CREATE TABLE IF NOT EXISTS cs_course_exam_example (
    exam_example_seq            BIGINT       NOT NULL AUTO_INCREMENT,
    exam_item_seq               BIGINT       NOT NULL,
    exam_item_example_title     VARCHAR(1000),
    exam_file_type_cd           VARCHAR(50),
    file_path                   VARCHAR(500),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (exam_example_seq),
    KEY ix_course_exam_example_item (exam_item_seq)
) DEFAULT CHARSET = utf8mb4;

-- 시험지: 랜덤 출제 조건 random_option 은 "T<유형>-D<난이도>=문항수" 를 쉼표로 잇는다 (예: T001-D001=2)
CREATE TABLE IF NOT EXISTS cs_course_exam_paper (
    exam_paper_seq              BIGINT       NOT NULL AUTO_INCREMENT,
    course_master_seq           BIGINT       NOT NULL,
    group_key                   VARCHAR(1000),
    random_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    random_option               VARCHAR(1000),
    shuffle_yn                  CHAR(1)      NOT NULL DEFAULT 'N',
    score_type_cd               VARCHAR(50),
    exam_paper_score            BIGINT,
    paper_count                 BIGINT       NOT NULL DEFAULT 1,
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (exam_paper_seq),
    KEY ix_course_exam_paper_master (course_master_seq)
) DEFAULT CHARSET = utf8mb4;

-- 시험지 구성 문제: paper_number 는 비트값 (비트 j 가 1 이면 j+1 번 시험지에 출제)
CREATE TABLE IF NOT EXISTS cs_course_exam_paper_element (
    exam_paper_element_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    exam_paper_seq              BIGINT       NOT NULL,
    exam_seq                    BIGINT       NOT NULL,
    paper_number                BIGINT       NOT NULL DEFAULT 1,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (exam_paper_element_seq),
    KEY ix_course_exam_paper_element (exam_paper_seq, exam_seq),
    KEY ix_course_exam_paper_element_exam (exam_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강좌 시험지 (중간/기말/퀴즈/시험): 기본은 reference_seq 가 자기 자신, 보충은 기본 시험지를 가리킨다
CREATE TABLE IF NOT EXISTS cs_course_active_exam_paper (
    course_active_exam_paper_seq BIGINT      NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    course_master_seq           BIGINT,
    exam_paper_seq              BIGINT       NOT NULL,
    exam_paper_title            VARCHAR(500),
    middle_final_type_cd        VARCHAR(50),
    basic_supplement_cd         VARCHAR(50),
    on_off_cd                   VARCHAR(50),
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    start_day                   BIGINT,
    end_day                     BIGINT,
    reference_seq               BIGINT,
    limit_standard_cd           VARCHAR(50),
    limit_progress              BIGINT,
    limit_score                 BIGINT,
    retake_score                BIGINT,
    retake_count                BIGINT,
    exam_time                   BIGINT,
    open_yn                     CHAR(1)      NOT NULL DEFAULT 'Y',
    active_element_seq          BIGINT,
    rate                        DOUBLE,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_active_exam_paper_seq),
    KEY ix_course_active_exam_paper_course (course_active_seq),
    KEY ix_course_active_exam_paper_paper (exam_paper_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강좌 시험지 응시 대상 (보충 대상, 응시 완료 기록): drop 은 행을 지운다
CREATE TABLE IF NOT EXISTS cs_course_active_exam_paper_target (
    active_exam_paper_target_seq BIGINT      NOT NULL AUTO_INCREMENT,
    course_active_exam_paper_seq BIGINT      NOT NULL,
    course_apply_seq            BIGINT       NOT NULL,
    take_score                  DOUBLE,
    score_yn                    CHAR(1)      NOT NULL DEFAULT 'N',
    comment                     TEXT,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (active_exam_paper_target_seq),
    KEY ix_course_active_exam_paper_target (course_active_exam_paper_seq, course_apply_seq)
) DEFAULT CHARSET = utf8mb4;

-- 시험 답안: 수강생에게 발급한 문항마다 한 행
CREATE TABLE IF NOT EXISTS cs_course_exam_answer (
    exam_answer_seq             BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_exam_paper_seq BIGINT      NOT NULL,
    course_apply_seq            BIGINT       NOT NULL,
    course_master_seq           BIGINT,
    exam_paper_seq              BIGINT       NOT NULL,
    exam_seq                    BIGINT,
    exam_item_seq               BIGINT       NOT NULL,
    take_score                  DOUBLE,
    choice_answer               VARCHAR(1000),
    short_answer                VARCHAR(1000),
    essay_answer                TEXT,
    comment                     TEXT,
    active_exam_paper_target_seq BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (exam_answer_seq),
    KEY ix_course_exam_answer_apply (course_active_exam_paper_seq, course_apply_seq)
) DEFAULT CHARSET = utf8mb4;

-- == 설문 (설문 은행, 보기, 설문지, 설문지 문항, 강의 설문, 응답) ==

-- 설문 (문항): 사용 횟수 = 이 설문을 담은 설문지 문항 수
CREATE TABLE IF NOT EXISTS cs_survey (
    survey_seq                  BIGINT       NOT NULL AUTO_INCREMENT,
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_seq)
) DEFAULT CHARSET = utf8mb4;

-- 설문 보기
CREATE TABLE IF NOT EXISTS cs_survey_example (
    survey_example_seq          BIGINT       NOT NULL AUTO_INCREMENT,
    survey_seq                  BIGINT       NOT NULL,
    survey_example_title        VARCHAR(1000),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_example_seq),
    KEY ix_survey_example_survey (survey_seq)
) DEFAULT CHARSET = utf8mb4;

-- 설문지: 사용 횟수 = 이 설문지를 쓰는 강의 설문 수
CREATE TABLE IF NOT EXISTS cs_survey_paper (
    survey_paper_seq            BIGINT       NOT NULL AUTO_INCREMENT,
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_paper_seq)
) DEFAULT CHARSET = utf8mb4;

-- 설문지 문항 (설문지-설문 연결, 삭제는 행 제거)
CREATE TABLE IF NOT EXISTS cs_survey_paper_element (
    survey_paper_seq            BIGINT       NOT NULL,
    survey_seq                  BIGINT       NOT NULL,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_paper_seq, survey_seq),
    KEY ix_survey_paper_element_survey (survey_seq)
) DEFAULT CHARSET = utf8mb4;

-- 설문 대상 (강의 설문마다 하나: 제목, 기간, 권한)
CREATE TABLE IF NOT EXISTS cs_survey_subject (
    survey_subject_seq          BIGINT       NOT NULL AUTO_INCREMENT,
    survey_paper_seq            BIGINT,
    survey_title                VARCHAR(500),
    survey_paper_type_cd        VARCHAR(50),
    survey_subject_type_cd      VARCHAR(50),
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    access_menu                 VARCHAR(200),
    mandatory_yn                CHAR(1),
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    start_day                   BIGINT,
    end_day                     BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_subject_seq)
) DEFAULT CHARSET = utf8mb4;

-- 강의 설문: 응답 수(answer_count)와 보기별 응답 합계는 제출된 응답지에서 다시 센다
CREATE TABLE IF NOT EXISTS cs_course_active_survey (
    course_active_survey_seq    BIGINT       NOT NULL AUTO_INCREMENT,
    survey_subject_seq          BIGINT,
    survey_paper_seq            BIGINT       NOT NULL,
    course_active_seq           BIGINT       NOT NULL,
    sort_order                  BIGINT,
    answer_count                BIGINT       NOT NULL DEFAULT 0,
    survey_answer1_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer2_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer3_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer4_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer5_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer6_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer7_count        BIGINT       NOT NULL DEFAULT 0,
    survey_score                BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_active_survey_seq),
    KEY ix_course_active_survey_course (course_active_seq),
    KEY ix_course_active_survey_paper (survey_paper_seq)
) DEFAULT CHARSET = utf8mb4;

-- 설문 응답지 (수강생 한 명이 한 강의 설문에 낸 답안지)
CREATE TABLE IF NOT EXISTS cs_course_active_survey_paper_answer (
    survey_paper_answer_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_survey_seq    BIGINT       NOT NULL,
    course_active_seq           BIGINT,
    survey_paper_seq            BIGINT,
    course_apply_seq            BIGINT       NOT NULL,
    send_dtime                  DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    survey_answer1_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer2_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer3_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer4_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer5_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer6_count        BIGINT       NOT NULL DEFAULT 0,
    survey_answer7_count        BIGINT       NOT NULL DEFAULT 0,
    survey_score                BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_paper_answer_seq),
    KEY ix_survey_paper_answer_survey (course_active_survey_seq, course_apply_seq)
) DEFAULT CHARSET = utf8mb4;

-- 설문 응답 (응답지의 설문 하나: 보기 선택 여부 1~7, 주관식 답)
CREATE TABLE IF NOT EXISTS cs_course_active_survey_answer (
    survey_answer_seq           BIGINT       NOT NULL AUTO_INCREMENT,
    survey_paper_answer_seq     BIGINT       NOT NULL,
    survey_seq                  BIGINT       NOT NULL,
    member_seq                  BIGINT,
    survey_item_type_cd         VARCHAR(50),
    prof_member_seq             BIGINT,
    essay_answer                TEXT,
    survey_answer1_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    survey_answer2_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    survey_answer3_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    survey_answer4_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    survey_answer5_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    survey_answer6_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    survey_answer7_yn           CHAR(1)      NOT NULL DEFAULT 'N',
    score_yn                    CHAR(1),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (survey_answer_seq),
    KEY ix_survey_answer_paper_answer (survey_paper_answer_seq),
    KEY ix_survey_answer_survey (survey_seq)
) DEFAULT CHARSET = utf8mb4;

-- == 과제, 토론, 팀 프로젝트 (템플릿, 답안, 대상자, 게시글, 팀, 팀원, 상호 평가) ==

-- 과제: 기본/보충(reference_seq = 보충할 원 항목), 대체(replace_yn = 'Y', 중간/기말)
CREATE TABLE IF NOT EXISTS cs_course_homework (
    homework_seq                BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    course_master_seq           BIGINT,
    prof_member_seq             BIGINT,
    homework_title              VARCHAR(500),
    description                 TEXT,
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    start_day                   BIGINT,
    end_day                     BIGINT,
    rate                        DOUBLE,
    reference_seq               BIGINT,
    reference_type              VARCHAR(50),
    replace_yn                  CHAR(1)      NOT NULL DEFAULT 'N',
    middle_final_type_cd        VARCHAR(50),
    basic_supplement_cd         VARCHAR(50),
    limit_score                 BIGINT,
    active_element_seq          BIGINT,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (homework_seq),
    KEY ix_course_homework_active (course_active_seq),
    KEY ix_course_homework_reference (reference_seq)
) DEFAULT CHARSET = utf8mb4;

-- 과제 평가 대상자 (보충 과제 대상 등): 과제 + 수강신청 당 살아 있는 행 하나 (delete 는 표시만)
CREATE TABLE IF NOT EXISTS cs_course_homework_target (
    homework_seq                BIGINT       NOT NULL,
    course_apply_seq            BIGINT       NOT NULL,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY ix_course_homework_target (homework_seq, course_apply_seq)
) DEFAULT CHARSET = utf8mb4;

-- 과제 답안 (팀 프로젝트 답안은 course_team_project_seq + course_team_seq)
CREATE TABLE IF NOT EXISTS cs_course_homework_answer (
    homework_answer_seq         BIGINT       NOT NULL AUTO_INCREMENT,
    homework_seq                BIGINT,
    course_active_seq           BIGINT,
    course_team_project_seq     BIGINT,
    course_apply_seq            BIGINT,
    course_team_seq             BIGINT,
    homework_answer_title       VARCHAR(500),
    description                 TEXT,
    homework_score              DOUBLE,
    score_dtime                 VARCHAR(20),
    send_dtime                  VARCHAR(20),
    send_degree                 VARCHAR(10),
    comment                     TEXT,
    prof_comment_member_seq     BIGINT,
    open_yn                     CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (homework_answer_seq),
    KEY ix_course_homework_answer_homework (homework_seq, course_apply_seq),
    KEY ix_course_homework_answer_team (course_team_project_seq, course_team_seq)
) DEFAULT CHARSET = utf8mb4;

-- 과제 템플릿
CREATE TABLE IF NOT EXISTS cs_course_homework_template (
    template_seq                BIGINT       NOT NULL AUTO_INCREMENT,
    course_master_seq           BIGINT,
    prof_member_seq             BIGINT,
    template_title              VARCHAR(500),
    template_description        TEXT,
    use_yn                      CHAR(1)      NOT NULL DEFAULT 'Y',
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (template_seq)
) DEFAULT CHARSET = utf8mb4;

-- 토론
CREATE TABLE IF NOT EXISTS cs_course_discuss (
    discuss_seq                 BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    course_master_seq           BIGINT,
    prof_member_seq             BIGINT,
    discuss_title               VARCHAR(500),
    description                 TEXT,
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    start_day                   BIGINT,
    end_day                     BIGINT,
    rate                        DOUBLE,
    basic_supplement_cd         VARCHAR(50),
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (discuss_seq),
    KEY ix_course_discuss_active (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 토론 템플릿
CREATE TABLE IF NOT EXISTS cs_course_discuss_template (
    template_seq                BIGINT       NOT NULL AUTO_INCREMENT,
    course_master_seq           BIGINT,
    prof_member_seq             BIGINT,
    template_title              VARCHAR(500),
    template_description        TEXT,
    use_yn                      CHAR(1)      NOT NULL DEFAULT 'Y',
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (template_seq)
) DEFAULT CHARSET = utf8mb4;

-- 토론 게시글: bbs_seq 는 cs_bbs_seq 에서 받는다
CREATE TABLE IF NOT EXISTS cs_course_discuss_bbs (
    bbs_seq                     BIGINT       NOT NULL,
    board_seq                   BIGINT       NOT NULL,
    course_active_seq           BIGINT,
    discuss_seq                 BIGINT,
    discuss_bbs_type_cd         VARCHAR(50),
    bbs_type_cd                 VARCHAR(50),
    group_seq                   BIGINT       NOT NULL,
    group_level                 INT          NOT NULL DEFAULT 1,
    parent_seq                  BIGINT,
    title                       VARCHAR(500),
    description                 MEDIUMTEXT,
    always_top_yn               CHAR(1)      NOT NULL DEFAULT 'N',
    secret_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    popup_yn                    CHAR(1)      NOT NULL DEFAULT 'N',
    evaluate_yn                 CHAR(1)      NOT NULL DEFAULT 'N',
    copy_yn                     CHAR(1)      NOT NULL DEFAULT 'N',
    view_count                  INT          NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (bbs_seq),
    KEY ix_course_discuss_bbs_board (board_seq, group_seq),
    KEY ix_course_discuss_bbs_discuss (discuss_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팀 프로젝트
CREATE TABLE IF NOT EXISTS cs_course_team_project (
    course_team_project_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    course_active_seq           BIGINT       NOT NULL,
    course_master_seq           BIGINT,
    team_project_title          VARCHAR(500),
    description                 TEXT,
    start_dtime                 VARCHAR(20),
    end_dtime                   VARCHAR(20),
    open_yn                     CHAR(1)      NOT NULL DEFAULT 'N',
    rate                        DOUBLE,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_team_project_seq),
    KEY ix_course_team_project_active (course_active_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팀 프로젝트 템플릿
CREATE TABLE IF NOT EXISTS cs_course_team_project_template (
    template_seq                BIGINT       NOT NULL AUTO_INCREMENT,
    course_master_seq           BIGINT,
    template_title              VARCHAR(500),
    template_description        TEXT,
    open_yn                     CHAR(1)      NOT NULL DEFAULT 'N',
    use_yn                      CHAR(1)      NOT NULL DEFAULT 'Y',
    use_count                   BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (template_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팀 프로젝트의 팀
CREATE TABLE IF NOT EXISTS cs_course_team_project_team (
    course_team_seq             BIGINT       NOT NULL AUTO_INCREMENT,
    course_team_project_seq     BIGINT       NOT NULL,
    team_title                  VARCHAR(200),
    sort_order                  BIGINT,
    member_count                BIGINT       NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_team_seq),
    KEY ix_course_team_project_team_project (course_team_project_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팀원: team_member_seq 는 회원번호, 팀 + 회원 당 한 행
CREATE TABLE IF NOT EXISTS cs_course_team_project_member (
    course_team_seq             BIGINT       NOT NULL,
    team_member_seq             BIGINT       NOT NULL,
    course_team_project_seq     BIGINT       NOT NULL,
    chief_yn                    CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_team_seq, team_member_seq),
    KEY ix_course_team_project_member_project (course_team_project_seq, team_member_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팀원 상호 평가: team_member_seq 가 mutual_member_seq 에게 준 점수
CREATE TABLE IF NOT EXISTS cs_course_team_project_mutualeval (
    course_team_seq             BIGINT       NOT NULL,
    team_member_seq             BIGINT       NOT NULL,
    mutual_member_seq           BIGINT       NOT NULL,
    course_apply_seq            BIGINT,
    course_active_seq           BIGINT,
    course_team_project_seq     BIGINT,
    mutual_score                DOUBLE,
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (course_team_seq, team_member_seq, mutual_member_seq)
) DEFAULT CHARSET = utf8mb4;

-- 팀 프로젝트 게시글: bbs_seq 는 cs_bbs_seq 에서 받는다
CREATE TABLE IF NOT EXISTS cs_course_team_project_bbs (
    bbs_seq                     BIGINT       NOT NULL,
    board_seq                   BIGINT       NOT NULL,
    course_active_seq           BIGINT,
    course_team_project_seq     BIGINT,
    course_team_seq             BIGINT,
    bbs_type_cd                 VARCHAR(50),
    group_seq                   BIGINT       NOT NULL,
    group_level                 INT          NOT NULL DEFAULT 1,
    parent_seq                  BIGINT,
    title                       VARCHAR(500),
    description                 MEDIUMTEXT,
    always_top_yn               CHAR(1)      NOT NULL DEFAULT 'N',
    secret_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    popup_yn                    CHAR(1)      NOT NULL DEFAULT 'N',
    evaluate_yn                 CHAR(1)      NOT NULL DEFAULT 'N',
    copy_yn                     CHAR(1)      NOT NULL DEFAULT 'N',
    view_count                  INT          NOT NULL DEFAULT 0,
    delete_yn                   CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq              BIGINT,
    reg_ip                      VARCHAR(50),
    reg_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq              BIGINT,
    upd_ip                      VARCHAR(50),
    upd_dtime                   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (bbs_seq),
    KEY ix_course_team_project_bbs_board (board_seq, group_seq),
    KEY ix_course_team_project_bbs_team (course_team_seq)
) DEFAULT CHARSET = utf8mb4;
