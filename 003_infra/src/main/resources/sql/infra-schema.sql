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
    company_seq     BIGINT       NOT NULL,
    member_seq      BIGINT       NOT NULL,
    delete_yn       CHAR(1)      NOT NULL DEFAULT 'N',
    reg_member_seq  BIGINT,
    reg_ip          VARCHAR(50),
    reg_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    upd_member_seq  BIGINT,
    upd_ip          VARCHAR(50),
    upd_dtime       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (company_seq, member_seq)
) DEFAULT CHARSET = utf8mb4;
