/*
 * Five cases; valueOf matches only these exact lowercase names.
 */
package com.belvitro.aof.infra.vo.base;

public enum ValidateType {
    insert,
    update,
    delete,
    copy,
    detail;
}
