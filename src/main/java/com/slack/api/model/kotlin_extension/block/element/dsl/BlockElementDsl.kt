/*
 * Declares the element builders available inside a block layout: images, buttons, overflow menus
 * and workflow buttons, added to the input elements inherited from BlockElementInputDsl. Button,
 * overflow menu and workflow button each take a lambda that runs with its own builder as receiver.
 */
package com.slack.api.model.kotlin_extension.block.element.dsl

import com.slack.api.model.block.composition.SlackFileObject
import com.slack.api.model.kotlin_extension.block.BlockLayoutBuilder
import com.slack.api.model.kotlin_extension.block.element.ButtonElementBuilder
import com.slack.api.model.kotlin_extension.block.element.OverflowMenuElementBuilder
import com.slack.api.model.kotlin_extension.block.element.WorkflowButtonElementBuilder

@BlockLayoutBuilder
interface BlockElementDsl : BlockElementInputDsl {
    /**
     * Every parameter defaults to null, so a caller passes only what applies, such as a url with
     * alt text, or a Slack file given by id or by object.
     */
    fun image(
        imageUrl: String? = null,
        altText: String? = null,
        slackFileId: String? = null,
        width: Int? = null,
        height: Int? = null,
        size: Int? = null,
        slackFile: SlackFileObject? = null
    )

    fun button(block: (@BlockLayoutBuilder ButtonElementBuilder).() -> Unit)

    fun overflowMenu(block: (@BlockLayoutBuilder OverflowMenuElementBuilder).() -> Unit)

    fun workflowButton(block: (@BlockLayoutBuilder WorkflowButtonElementBuilder).() -> Unit)
}
