-- AOF infra schema (MariaDB). Every table keeps the audit columns; delete marks delete_yn = 'Y', drop removes the row.

CREATE TABLE IF NOT EXISTS cs_member (
    member_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    member_id       VARCHAR(100) NOT NULL,
    member_name     VARCHAR(100),
    email           VARCHAR(200),
    phone_mobile    VARCHAR(50),
    category_organization_seq BIGINT,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_company (
    company_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    company_name    VARCHAR(200) NOT NULL,
    member_count    INT          NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (company_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_company_member (
    company_member_seq BIGINT    NOT NULL AUTO_INCREMENT,
    company_seq     BIGINT       NOT NULL,
    member_seq      BIGINT       NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (company_member_seq),
    KEY ix_company_member (company_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_attach (
    attach_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    attach_type     VARCHAR(50),
    reference_seq   BIGINT       NOT NULL,
    reference       VARCHAR(100),
    reference_tablename VARCHAR(100) NOT NULL,
    save_path       VARCHAR(500),
    save_name       VARCHAR(300),
    real_name       VARCHAR(300),
    file_type       VARCHAR(100),
    file_size       BIGINT,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (attach_seq),
    KEY ix_attach_reference (reference_seq, reference_tablename)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_batch (
    batch_seq       BIGINT       NOT NULL AUTO_INCREMENT,
    batch_id        VARCHAR(100) NOT NULL,
    batch_name      VARCHAR(200),
    batch_schedule  VARCHAR(100),
    batch_status_cd VARCHAR(50),
    batch_count     BIGINT       NOT NULL DEFAULT 0,
    batch_running_time BIGINT,
    member_seq      BIGINT,
    batch_yn        CHAR(1),
    batch_completetion_dtime DATETIME,
    edit_yn         CHAR(1)      NOT NULL DEFAULT 'N',
    schedule_reload CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (batch_seq),
    UNIQUE KEY ux_batch_id (batch_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_batch_history (
    batch_history_seq BIGINT     NOT NULL AUTO_INCREMENT,
    batch_seq       BIGINT       NOT NULL,
    batch_start_dtime DATETIME,
    batch_end_dtime DATETIME,
    batch_yn        CHAR(1),
    batch_log       TEXT,
    batch_running_time BIGINT,
    member_seq      BIGINT,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (batch_history_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_bookmark (
    book_mark_seq   BIGINT       NOT NULL AUTO_INCREMENT,
    member_seq      BIGINT       NOT NULL,
    role_group_seq  BIGINT,
    course_active_seq BIGINT,
    menu_seq        BIGINT,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (book_mark_seq),
    KEY ix_bookmark_member (member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_category (
    category_seq    BIGINT       NOT NULL AUTO_INCREMENT,
    parent_seq      BIGINT,
    group_seq       BIGINT,
    group_level     BIGINT       NOT NULL,
    group_order     VARCHAR(100),
    category_name   VARCHAR(200) NOT NULL,
    category_string VARCHAR(1000),
    category_type_cd VARCHAR(50),
    use_count       BIGINT       NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (category_seq),
    KEY ix_category_group (group_seq, group_order)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_device (
    device_seq      BIGINT       NOT NULL AUTO_INCREMENT,
    member_seq      BIGINT       NOT NULL,
    device_id       VARCHAR(300) NOT NULL,
    device_vendor_type VARCHAR(50) NOT NULL,
    device_type     VARCHAR(50)  NOT NULL,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (device_seq),
    KEY ix_device_member (member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_like_history (
    like_history_seq BIGINT      NOT NULL AUTO_INCREMENT,
    reference_seq   BIGINT       NOT NULL,
    reference_tablename VARCHAR(100) NOT NULL,
    member_seq      BIGINT       NOT NULL,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (like_history_seq),
    KEY ix_like_reference (reference_seq, reference_tablename)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_login_status (
    login_status_seq BIGINT      NOT NULL AUTO_INCREMENT,
    member_seq      BIGINT,
    site            VARCHAR(100) NOT NULL,
    session_id      VARCHAR(200) NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (login_status_seq),
    KEY ix_login_status_session (site, session_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_login_history (
    login_history_seq BIGINT     NOT NULL AUTO_INCREMENT,
    member_seq      BIGINT       NOT NULL,
    site            VARCHAR(100),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (login_history_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_member_access_history (
    member_access_history_seq BIGINT NOT NULL AUTO_INCREMENT,
    member_seq      BIGINT       NOT NULL,
    crud            VARCHAR(10),
    url             VARCHAR(1000),
    param           TEXT,
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (member_access_history_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_menu (
    menu_seq        BIGINT       NOT NULL AUTO_INCREMENT,
    menu_id         VARCHAR(100) NOT NULL,
    menu_name       VARCHAR(200) NOT NULL,
    url             VARCHAR(500),
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (menu_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_message_address_group (
    address_group_seq BIGINT     NOT NULL AUTO_INCREMENT,
    group_name      VARCHAR(200) NOT NULL,
    member_count    INT          NOT NULL DEFAULT 0,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (address_group_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_message_address (
    message_address_seq BIGINT   NOT NULL AUTO_INCREMENT,
    address_group_seq BIGINT     NOT NULL,
    member_seq      BIGINT       NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (message_address_seq),
    KEY ix_message_address (address_group_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_message_send (
    message_send_seq BIGINT      NOT NULL AUTO_INCREMENT,
    message_type_cd VARCHAR(50)  NOT NULL,
    send_member_seq BIGINT       NOT NULL,
    message_title   VARCHAR(500),
    description     TEXT,
    reference_seq   BIGINT,
    reference_info  VARCHAR(300),
    send_count      BIGINT       NOT NULL DEFAULT 0,
    sms_type_cd     VARCHAR(50),
    send_schedule_cd VARCHAR(50),
    schedule_dtime  DATETIME,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (message_send_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_message_receive (
    message_receive_seq BIGINT   NOT NULL AUTO_INCREMENT,
    message_send_seq BIGINT      NOT NULL,
    receive_member_seq BIGINT    NOT NULL,
    read_dtime      DATETIME,
    receive_type_cd VARCHAR(50),
    address_group_seq BIGINT,
    reference_info  VARCHAR(300),
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (message_receive_seq),
    KEY ix_message_receive_send (message_send_seq),
    KEY ix_message_receive_member (receive_member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_message_template (
    template_seq    BIGINT       NOT NULL AUTO_INCREMENT,
    template_title  VARCHAR(500) NOT NULL,
    template_description VARCHAR(1000),
    template_content1 TEXT,
    template_content2 TEXT,
    template_content3 TEXT,
    template_type_cd VARCHAR(50),
    message_type_cd VARCHAR(50),
    sms_type_cd     VARCHAR(50),
    use_yn          CHAR(1)      NOT NULL DEFAULT 'Y',
    basic_use_yn    CHAR(1)      NOT NULL DEFAULT 'N',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (template_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_push_message_target (
    push_message_target_seq BIGINT NOT NULL AUTO_INCREMENT,
    member_seq      BIGINT       NOT NULL,
    push_title      VARCHAR(500),
    push_message    VARCHAR(2000),
    push_message_type VARCHAR(50),
    device_vendor_type VARCHAR(50),
    device_type     VARCHAR(50),
    device_id       VARCHAR(300),
    container_id    VARCHAR(300),
    push_send_status VARCHAR(50),
    push_send_dtime DATETIME,
    schedule_dtime  DATETIME,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (push_message_target_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_rolegroup (
    rolegroup_seq   BIGINT       NOT NULL AUTO_INCREMENT,
    rolegroup_name  VARCHAR(200) NOT NULL,
    use_yn          CHAR(1)      NOT NULL DEFAULT 'Y',
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (rolegroup_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_rolegroup_member (
    rolegroup_member_seq BIGINT  NOT NULL AUTO_INCREMENT,
    rolegroup_seq   BIGINT       NOT NULL,
    member_seq      BIGINT       NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (rolegroup_member_seq),
    KEY ix_rolegroup_member (rolegroup_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_setting (
    setting_type_cd VARCHAR(100) NOT NULL,
    setting_value   VARCHAR(4000),
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (setting_type_cd)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_zipcode (
    zipcode_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    zipcode         VARCHAR(10)  NOT NULL,
    sido            VARCHAR(50),
    sigungu         VARCHAR(50),
    road_name       VARCHAR(100),
    building_no     VARCHAR(20),
    building_name   VARCHAR(200),
    dong            VARCHAR(50),
    PRIMARY KEY (zipcode_seq),
    KEY ix_zipcode_road (road_name)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS cs_zipcode_old (
    zipcode_seq     BIGINT       NOT NULL AUTO_INCREMENT,
    zipcode         VARCHAR(10)  NOT NULL,
    sido            VARCHAR(50),
    gugun           VARCHAR(50),
    dong            VARCHAR(100),
    ri              VARCHAR(100),
    bunji           VARCHAR(50),
    PRIMARY KEY (zipcode_seq),
    KEY ix_zipcode_old_dong (dong)
) DEFAULT CHARSET = utf8mb4;
