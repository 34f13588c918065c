/*
 * Bundles an admin, a receiving organization and a subject, each defaulting to an empty instance.
 */
package com.jalriria.jt.center.asset.distribute.create.model.entity

data class AssetsAdminResult(
    val assetsAdmin: AssetsAdmin? = AssetsAdmin(),
    val receiveOrg: ReceiveOrg? = ReceiveOrg(),
    val receiveSubject: ReceiveSubject? = ReceiveSubject(),
)
