/*
 * Upgrades the stored Realm schema to version 2 by adding new columns to UserInfoBean and
 * SingleMessageInfo.
 */
package com.zendebex.health.config;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

class HealthRealmMigration implements RealmMigration {
    final HealthApplication app;

    HealthRealmMigration(HealthApplication application) {
        this.app = application;
    }

    /**
     * The version numbers are ignored. Each field is added only if it is missing and each class
     * only if it exists, so running the migration from any older schema leaves the same result.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // 获取当前的模式表
        RealmSchema schema = realm.getSchema();

        // 获取 UserInfoBean 类
        RealmObjectSchema userInfoBean = schema.get("UserInfoBean");
        if (userInfoBean != null) {
            // 添加workGroupID字段，如果它不存在
            if (!userInfoBean.hasField("workGroupID")) {
                userInfoBean.addField("workGroupID", String.class);
            }

            // 添加workGroupName字段，如果它不存在
            if (!userInfoBean.hasField("workGroupName")) {
                userInfoBean.addField("workGroupName", String.class);
            }

            // 添加isWorkGroupMaster字段，如果它不存在
            if (!userInfoBean.hasField("isWorkGroupMaster")) {
                // The boxed Integer column is marked nullable, so existing rows can hold no value
                // for it.
                userInfoBean.addField("isWorkGroupMaster", Integer.class).setNullable("isWorkGroupMaster", true);
            }
        }

        // 获取SingleMessageInfo类
        RealmObjectSchema singleMessageInfo = schema.get("SingleMessageInfo");

        // 添加extra字段，如果它不存在
        if (singleMessageInfo != null && !singleMessageInfo.hasField("extra")) {
            singleMessageInfo.addField("extra", String.class);
        }
    }
}
