/*
 * Supplies the fixed pieces of the settings screen as shared singleton objects: a single localized
 * text, a lone icon, or an icon beside text. Plain, InRow and InColumn each hold a composable and
 * expose it as an ordinary Function2 or Function3. They pass the explicit Composer and Int
 * arguments through, with the row or column scope first where the slot has one. Label, IconOnly,
 * RowText and RowIconText build that composable from a string resource id and an optional icon.
 * Every object below binds one of them to concrete resources. Strings are looked up only when a
 * slot composes, and no object holds mutable state, so one instance serves every composition.
 */
package de.evrivo.pocketclaude.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.evrivo.pocketclaude.R

// The backing blocks of `ComposableSingletons$SettingsScreenKt`: each implements exactly the FunctionN of its
// slot (never a composable lambda itself) and hands the call on to its composable content. Each is an object;
// `INSTANCE` (a getter, no field) gives the holder the object itself.
internal open class Plain(private val content: @Composable () -> Unit) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and change flags pass through exactly as received, so the held content composes
     * as if the caller had invoked it directly.
     */
    override fun invoke(c: Composer, changed: Int) { (content as ComposableLambda).invoke(c, changed) }
    val INSTANCE get() = this
}
/**
 * This works like Plain, with the RowScope receiver passed first. That lets row content use
 * row-only modifiers such as weight, and it matches the RowScope content that Material3 buttons
 * take.
 */
internal open class InRow(private val content: @Composable RowScope.() -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, c: Composer, changed: Int) { (content as ComposableLambda).invoke(scope, c, changed) }
    val INSTANCE get() = this
}
/**
 * This is the column form of InRow. Only the setup notice object below uses it directly, stacking
 * a heading over a hint.
 */
internal open class InColumn(private val content: @Composable ColumnScope.() -> Unit) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, c: Composer, changed: Int) { (content as ComposableLambda).invoke(scope, c, changed) }
    val INSTANCE get() = this
}
/**
 * Only the resource id is captured, and stringResource resolves it each time the slot composes, so
 * the text follows the current locale and configuration.
 */
internal open class Label(res: Int) : Plain({ Text(stringResource(res)) })
/**
 * The description resource becomes the icon's content description, which gives an icon with no
 * text beside it a spoken label.
 */
internal open class IconOnly(icon: ImageVector, description: Int) : Plain({ Icon(icon, stringResource(description)) })
/**
 * Running in RowScope lets this text fill button content and Row content slots, where Label's
 * plain shape does not fit.
 */
internal open class RowText(res: Int) : InRow({ Text(stringResource(res)) })
/**
 * The icon gets a null description because the text beside it already names the action. The 8 dp
 * start padding keeps the two apart.
 */
internal open class RowIconText(icon: ImageVector, res: Int) : InRow({ Icon(icon, null); Text(stringResource(res), Modifier.padding(start = 8.dp)) })

/**
 * Each object ties one base class to fixed resources. Objects that share a resource, such as the
 * two refresh or two cancel objects, are still separate instances, so editing one leaves the other
 * as it is.
 */
internal object `ComposableSingletons$SettingsScreenKt$1` : Label(R.string.settings_title) // lambda_1
internal object `ComposableSingletons$SettingsScreenKt$2` : Label(R.string.profile_label_hint) // lambda_10
/**
 * Object 73 has the same icon and text, and object 106 uses the same icon with retry text.
 */
internal object `ComposableSingletons$SettingsScreenKt$3` : RowIconText(Icons.Filled.Refresh, R.string.usage_refresh) // lambda_100
internal object `ComposableSingletons$SettingsScreenKt$4` : RowIconText(Icons.Filled.CheckCircle, R.string.settings_image_configured) // lambda_101
internal object `ComposableSingletons$SettingsScreenKt$5` : RowIconText(Icons.Filled.Warning, R.string.settings_image_no_key) // lambda_102
/**
 * The export button pairs a download icon with its text. The Backup section swaps it for the plain
 * loading text of object 15 while busy.
 */
internal object `ComposableSingletons$SettingsScreenKt$6` : RowIconText(Icons.Filled.Download, R.string.settings_backup_export_button) // lambda_103
internal object `ComposableSingletons$SettingsScreenKt$7` : Label(R.string.settings_pool_empty) // lambda_104
internal object `ComposableSingletons$SettingsScreenKt$8` : Label(R.string.section_images) // lambda_105
internal object `ComposableSingletons$SettingsScreenKt$9` : Label(R.string.settings_image_new_api_key) // lambda_106
internal object `ComposableSingletons$SettingsScreenKt$10` : Label(R.string.image_aspect_ratio) // lambda_107
/**
 * This is a plain Label so the Images section can call it directly as a standalone line while its
 * config is still null.
 */
internal object `ComposableSingletons$SettingsScreenKt$11` : Label(R.string.settings_image_loading_status) // lambda_108
internal object `ComposableSingletons$SettingsScreenKt$12` : Label(R.string.section_chat_backup) // lambda_109
internal object `ComposableSingletons$SettingsScreenKt$13` : RowText(R.string.profile_switch) // lambda_11
/**
 * As a plain Label the backup intro can be invoked on its own in the section's column, outside any
 * row.
 */
internal object `ComposableSingletons$SettingsScreenKt$14` : Label(R.string.settings_backup_intro) // lambda_110
internal object `ComposableSingletons$SettingsScreenKt$15` : RowText(R.string.settings_backup_loading) // lambda_111
internal object `ComposableSingletons$SettingsScreenKt$16` : RowIconText(Icons.Filled.CheckCircle, R.string.backup_done) // lambda_112
internal object `ComposableSingletons$SettingsScreenKt$17` : Label(R.string.settings_backup_password_label_optional) // lambda_113
/**
 * This is shown by the Claude section when auth loads successfully but reports no configured key.
 */
internal object `ComposableSingletons$SettingsScreenKt$18` : Label(R.string.not_configured) // lambda_114
/**
 * The active marker carries a check icon so it stands apart from the text-only switch button of
 * object 13.
 */
internal object `ComposableSingletons$SettingsScreenKt$19` : RowIconText(Icons.Filled.Check, R.string.profile_active) // lambda_12
internal object `ComposableSingletons$SettingsScreenKt$20` : RowIconText(Icons.Filled.Add, R.string.settings_add_profile) // lambda_13
internal object `ComposableSingletons$SettingsScreenKt$21` : Label(R.string.settings_label_server_url) // lambda_14
internal object `ComposableSingletons$SettingsScreenKt$22` : Label(R.string.settings_server_url_placeholder) // lambda_15
internal object `ComposableSingletons$SettingsScreenKt$23` : Label(R.string.settings_label_username) // lambda_16
internal object `ComposableSingletons$SettingsScreenKt$24` : Label(R.string.settings_label_password) // lambda_17
/**
 * Visibility here and VisibilityOff in object 29 form the show/hide pair for secret fields. Each
 * has a spoken description because its icon button has no text.
 */
internal object `ComposableSingletons$SettingsScreenKt$25` : IconOnly(Icons.Filled.Visibility, R.string.settings_label_show) // lambda_18
internal object `ComposableSingletons$SettingsScreenKt$26` : RowText(R.string.settings_cancel_btn) // lambda_19
/**
 * The auto-mirrored arrow flips in right-to-left layouts, so back points the right way in either
 * direction.
 */
internal object `ComposableSingletons$SettingsScreenKt$27` : IconOnly(Icons.AutoMirrored.Filled.ArrowBack, R.string.action_back) // lambda_2
internal object `ComposableSingletons$SettingsScreenKt$28` : RowText(R.string.settings_sign_in_btn) // lambda_20
internal object `ComposableSingletons$SettingsScreenKt$29` : IconOnly(Icons.Filled.VisibilityOff, R.string.settings_label_hide) // lambda_21
internal object `ComposableSingletons$SettingsScreenKt$30` : Label(R.string.settings_password_dialog_change_title) // lambda_22
internal object `ComposableSingletons$SettingsScreenKt$31` : Label(R.string.settings_password_dialog_force_title) // lambda_23
/**
 * A plain Label so the password dialog can show it as a loose line above the fields when the
 * change is forced.
 */
internal object `ComposableSingletons$SettingsScreenKt$32` : Label(R.string.settings_pw_change_info_first_login) // lambda_24
internal object `ComposableSingletons$SettingsScreenKt$33` : Label(R.string.settings_pw_current_label) // lambda_25
internal object `ComposableSingletons$SettingsScreenKt$34` : Label(R.string.settings_pw_new_label) // lambda_26
internal object `ComposableSingletons$SettingsScreenKt$35` : Label(R.string.settings_pw_new_repeat_label) // lambda_27
internal object `ComposableSingletons$SettingsScreenKt$36` : Label(R.string.section_claude_behavior) // lambda_28
internal object `ComposableSingletons$SettingsScreenKt$37` : Label(R.string.settings_subsection_effort) // lambda_29
internal object `ComposableSingletons$SettingsScreenKt$38` : Label(R.string.section_profiles_and_connection) // lambda_3
internal object `ComposableSingletons$SettingsScreenKt$39` : RowText(R.string.settings_signing_in) // lambda_30
/**
 * The session row uses a check-circle icon, like the other success rows (connection ok, backup
 * done, image configured, provider ready), so success reads the same across sections.
 */
internal object `ComposableSingletons$SettingsScreenKt$40` : RowIconText(Icons.Filled.CheckCircle, R.string.settings_session_active) // lambda_31
/**
 * This is the only InColumn object. It stacks a titleMedium heading over a body-style hint inside
 * the Column the settings screen adds while nothing is configured.
 */
internal object `ComposableSingletons$SettingsScreenKt$41` : InColumn({ Text(stringResource(R.string.setup_needed_title), style = MaterialTheme.typography.titleMedium); Text(stringResource(R.string.profile_first_run_hint)) }) // lambda_32
internal object `ComposableSingletons$SettingsScreenKt$42` : Label(R.string.effort_off_label) // lambda_33
internal object `ComposableSingletons$SettingsScreenKt$43` : Label(R.string.effort_low_label) // lambda_34
internal object `ComposableSingletons$SettingsScreenKt$44` : Label(R.string.effort_medium_label) // lambda_35
internal object `ComposableSingletons$SettingsScreenKt$45` : Label(R.string.effort_high_label) // lambda_36
internal object `ComposableSingletons$SettingsScreenKt$46` : Label(R.string.effort_xhigh_label) // lambda_37
internal object `ComposableSingletons$SettingsScreenKt$47` : RowText(R.string.settings_test_connection) // lambda_38
internal object `ComposableSingletons$SettingsScreenKt$48` : Label(R.string.effort_max_label) // lambda_39
internal object `ComposableSingletons$SettingsScreenKt$49` : Label(R.string.no_profiles_yet) // lambda_4
internal object `ComposableSingletons$SettingsScreenKt$50` : Label(R.string.settings_subsection_system_prompt) // lambda_40
internal object `ComposableSingletons$SettingsScreenKt$51` : RowText(R.string.settings_testing) // lambda_41
internal object `ComposableSingletons$SettingsScreenKt$52` : Label(R.string.settings_sysprompt_standard) // lambda_42
/**
 * Shown after a successful connection test. A failed test shows a formatted error string instead
 * of any object here.
 */
internal object `ComposableSingletons$SettingsScreenKt$53` : RowIconText(Icons.Filled.CheckCircle, R.string.connection_ok) // lambda_43
internal object `ComposableSingletons$SettingsScreenKt$54` : RowText(R.string.settings_change_password) // lambda_44
internal object `ComposableSingletons$SettingsScreenKt$55` : Label(R.string.settings_sysprompt_permissive) // lambda_45
internal object `ComposableSingletons$SettingsScreenKt$56` : Label(R.string.settings_sysprompt_ultra_liberal) // lambda_46
internal object `ComposableSingletons$SettingsScreenKt$57` : RowText(R.string.action_ok) // lambda_47
internal object `ComposableSingletons$SettingsScreenKt$58` : RowText(R.string.settings_pw_saving) // lambda_48
internal object `ComposableSingletons$SettingsScreenKt$59` : Label(R.string.settings_sysprompt_custom) // lambda_49
internal object `ComposableSingletons$SettingsScreenKt$60` : IconOnly(Icons.Filled.Delete, R.string.profile_remove) // lambda_5
internal object `ComposableSingletons$SettingsScreenKt$61` : Label(R.string.settings_custom_system_prompt_label) // lambda_50
/**
 * Object 66 has the same resource. The password dialog and the profile delete dialog each get
 * their own cancel object.
 */
internal object `ComposableSingletons$SettingsScreenKt$62` : RowText(R.string.action_cancel) // lambda_51
/**
 * The warning icon sits before the text in one row, which is why this uses RowIconText rather than
 * Label.
 */
internal object `ComposableSingletons$SettingsScreenKt$63` : RowIconText(Icons.Filled.Warning, R.string.settings_password_mismatch) // lambda_52
internal object `ComposableSingletons$SettingsScreenKt$64` : RowIconText(Icons.Filled.Check, R.string.password_changed) // lambda_53
/**
 * This is button content in the delete confirmation. It is text-only like the other dialog buttons
 * here.
 */
internal object `ComposableSingletons$SettingsScreenKt$65` : RowText(R.string.action_delete) // lambda_54
internal object `ComposableSingletons$SettingsScreenKt$66` : RowText(R.string.action_cancel) // lambda_55
internal object `ComposableSingletons$SettingsScreenKt$67` : Label(R.string.settings_custom_system_prompt_placeholder) // lambda_56
internal object `ComposableSingletons$SettingsScreenKt$68` : RowText(R.string.settings_save_btn_label) // lambda_57
internal object `ComposableSingletons$SettingsScreenKt$69` : Label(R.string.settings_collapse_long_user_messages) // lambda_58
internal object `ComposableSingletons$SettingsScreenKt$70` : RowText(R.string.settings_save_btn) // lambda_59
internal object `ComposableSingletons$SettingsScreenKt$71` : Label(R.string.settings_delete_profile_title) // lambda_6
internal object `ComposableSingletons$SettingsScreenKt$72` : Label(R.string.settings_collapse_long_user_messages_desc) // lambda_60
internal object `ComposableSingletons$SettingsScreenKt$73` : RowIconText(Icons.Filled.Refresh, R.string.usage_refresh) // lambda_61
internal object `ComposableSingletons$SettingsScreenKt$74` : Label(R.string.settings_theme_label) // lambda_62
internal object `ComposableSingletons$SettingsScreenKt$75` : Label(R.string.settings_theme_system) // lambda_63
internal object `ComposableSingletons$SettingsScreenKt$76` : RowIconText(Icons.Filled.CheckCircle, R.string.settings_tts_provider_ready) // lambda_64
/**
 * This is the warning counterpart of object 76, and the read-aloud section picks between them by
 * the provider's ready flag.
 */
internal object `ComposableSingletons$SettingsScreenKt$77` : RowIconText(Icons.Filled.Warning, R.string.settings_tts_provider_not_ready) // lambda_65
internal object `ComposableSingletons$SettingsScreenKt$78` : Label(R.string.settings_theme_light) // lambda_66
internal object `ComposableSingletons$SettingsScreenKt$79` : Label(R.string.settings_theme_dark) // lambda_67
internal object `ComposableSingletons$SettingsScreenKt$80` : Label(R.string.section_claude_connection) // lambda_68
internal object `ComposableSingletons$SettingsScreenKt$81` : Label(R.string.claude_mode_api_key) // lambda_69
internal object `ComposableSingletons$SettingsScreenKt$82` : Label(R.string.settings_delete_profile_body) // lambda_7
internal object `ComposableSingletons$SettingsScreenKt$83` : Label(R.string.claude_mode_pro_max) // lambda_70
internal object `ComposableSingletons$SettingsScreenKt$84` : Label(R.string.claude_mode_bedrock) // lambda_71
internal object `ComposableSingletons$SettingsScreenKt$85` : Label(R.string.anthropic_api_key) // lambda_72
internal object `ComposableSingletons$SettingsScreenKt$86` : Label(R.string.image_config_load_failed) // lambda_73
internal object `ComposableSingletons$SettingsScreenKt$87` : Label(R.string.section_read_aloud) // lambda_74
/**
 * The text comes first, then a decorative drop-down arrow with no description, so the voice button
 * reads as a menu anchor.
 */
internal object `ComposableSingletons$SettingsScreenKt$88` : InRow({ Text(stringResource(R.string.tts_voice)); Icon(Icons.Filled.ArrowDropDown, null) }) // lambda_75
/**
 * The spacer with weight(1f) takes all leftover width and pushes the max label to the far end.
 * That spreads the labels only because the enclosing Row fills the width.
 */
internal object `ComposableSingletons$SettingsScreenKt$89` : InRow({ Text(stringResource(R.string.settings_speed_min)); Spacer(Modifier.weight(1f)); Text(stringResource(R.string.settings_speed_max)) }) // lambda_76
/**
 * Text-only button content for resetting the speed, with no icon, unlike the refresh and add
 * buttons.
 */
internal object `ComposableSingletons$SettingsScreenKt$90` : RowText(R.string.settings_speed_one) // lambda_77
internal object `ComposableSingletons$SettingsScreenKt$91` : Label(R.string.settings_tts_provider_label) // lambda_78
internal object `ComposableSingletons$SettingsScreenKt$92` : RowText(R.string.action_save) // lambda_79
internal object `ComposableSingletons$SettingsScreenKt$93` : Label(R.string.settings_add_profile_title) // lambda_8
internal object `ComposableSingletons$SettingsScreenKt$94` : RowText(R.string.settings_tts_remove_credentials) // lambda_80
internal object `ComposableSingletons$SettingsScreenKt$95` : Label(R.string.tts_provider_edge) // lambda_81
/**
 * The yes/no pair here and in object 97 confirms removing the read-aloud API key. Both are
 * text-only RowText.
 */
internal object `ComposableSingletons$SettingsScreenKt$96` : RowText(R.string.action_yes) // lambda_82
internal object `ComposableSingletons$SettingsScreenKt$97` : RowText(R.string.action_no) // lambda_83
internal object `ComposableSingletons$SettingsScreenKt$98` : Label(R.string.tts_provider_cloud) // lambda_84
internal object `ComposableSingletons$SettingsScreenKt$99` : Label(R.string.tts_provider_gemini) // lambda_85
internal object `ComposableSingletons$SettingsScreenKt$100` : Label(R.string.settings_voice_label) // lambda_86
internal object `ComposableSingletons$SettingsScreenKt$101` : Label(R.string.settings_speed_label) // lambda_87
internal object `ComposableSingletons$SettingsScreenKt$102` : Label(R.string.settings_auto_speak_label) // lambda_88
internal object `ComposableSingletons$SettingsScreenKt$103` : Label(R.string.settings_auto_speak_desc) // lambda_89
internal object `ComposableSingletons$SettingsScreenKt$104` : Label(R.string.settings_label_display_name_optional) // lambda_9
/**
 * The add icon matches object 20, so adding a pool key and adding a profile look alike.
 */
internal object `ComposableSingletons$SettingsScreenKt$105` : RowIconText(Icons.Filled.Add, R.string.settings_pool_add_btn) // lambda_90
internal object `ComposableSingletons$SettingsScreenKt$106` : RowIconText(Icons.Filled.Refresh, R.string.action_retry) // lambda_91
internal object `ComposableSingletons$SettingsScreenKt$107` : Label(R.string.tts_api_key) // lambda_92
internal object `ComposableSingletons$SettingsScreenKt$108` : Label(R.string.confirm_remove_api_key) // lambda_93
/**
 * The play icon marks the voice test button. Object 110's plain loading text replaces it while a
 * test runs.
 */
internal object `ComposableSingletons$SettingsScreenKt$109` : RowIconText(Icons.Filled.PlayArrow, R.string.settings_tts_test_btn) // lambda_94
internal object `ComposableSingletons$SettingsScreenKt$110` : RowText(R.string.loading) // lambda_95
internal object `ComposableSingletons$SettingsScreenKt$111` : Label(R.string.settings_pool_section_title) // lambda_96
internal object `ComposableSingletons$SettingsScreenKt$112` : Label(R.string.settings_pool_new_key_label) // lambda_97
internal object `ComposableSingletons$SettingsScreenKt$113` : Label(R.string.settings_pool_label_label) // lambda_98
/**
 * This is the save button content for the image key. It is text-only even though the refresh
 * button beside it carries an icon.
 */
internal object `ComposableSingletons$SettingsScreenKt$114` : RowText(R.string.settings_image_save_btn) // lambda_99
