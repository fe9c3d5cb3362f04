package de.evrivo.pocketclaude;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background = 0x7f03000b;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_foreground = 0x7f050058;

    public static int ic_notification = 0x7f050059;

    public static int pocket_claude_icon = 0x7f0500b3;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0a0000;

    public static int ic_launcher_foreground = 0x7f0a0001;

    public static int ic_launcher_monochrome = 0x7f0a0002;

    public static int ic_launcher_round = 0x7f0a0003;
  }

  public static final class string {
    private string() {}

    public static int about_app_description = 0x7f0c0000;

    public static int about_license = 0x7f0c0001;

    public static int about_source = 0x7f0c0002;

    public static int about_version = 0x7f0c0003;

    public static int action_back = 0x7f0c0004;

    public static int action_cancel = 0x7f0c0005;

    public static int action_close = 0x7f0c0006;

    public static int action_copy = 0x7f0c0007;

    public static int action_delete = 0x7f0c0008;

    public static int action_done = 0x7f0c0009;

    public static int action_edit = 0x7f0c000a;

    public static int action_got_it = 0x7f0c000b;

    public static int action_more = 0x7f0c000c;

    public static int action_no = 0x7f0c000d;

    public static int action_ok = 0x7f0c000e;

    public static int action_rename = 0x7f0c000f;

    public static int action_retry = 0x7f0c0010;

    public static int action_save = 0x7f0c0011;

    public static int action_search = 0x7f0c0012;

    public static int action_share = 0x7f0c0013;

    public static int action_yes = 0x7f0c0014;

    public static int all_conversations = 0x7f0c0015;

    public static int anthropic_api_key = 0x7f0c0017;

    public static int anthropic_api_key_hint = 0x7f0c0018;

    public static int app_name = 0x7f0c0019;

    public static int apply = 0x7f0c001a;

    public static int aspect_16_9 = 0x7f0c001b;

    public static int aspect_1_1 = 0x7f0c001c;

    public static int aspect_3_4 = 0x7f0c001d;

    public static int aspect_4_3 = 0x7f0c001e;

    public static int aspect_9_16 = 0x7f0c001f;

    public static int attach = 0x7f0c0020;

    public static int attachment_label = 0x7f0c0021;

    public static int auto_speak_for_this_chat = 0x7f0c0022;

    public static int aws_access_key_id = 0x7f0c0023;

    public static int aws_access_key_id_hint = 0x7f0c0024;

    public static int aws_region = 0x7f0c0025;

    public static int aws_region_hint = 0x7f0c0026;

    public static int aws_secret_access_key = 0x7f0c0027;

    public static int aws_session_token = 0x7f0c0028;

    public static int backup_done = 0x7f0c0029;

    public static int backup_export = 0x7f0c002a;

    public static int backup_import = 0x7f0c002b;

    public static int backup_imported = 0x7f0c002c;

    public static int backup_in_progress = 0x7f0c002d;

    public static int backup_password = 0x7f0c002e;

    public static int backup_password_hint = 0x7f0c002f;

    public static int bedrock_alias_haiku = 0x7f0c0030;

    public static int bedrock_alias_opus = 0x7f0c0031;

    public static int bedrock_alias_sonnet = 0x7f0c0032;

    public static int bedrock_haiku_model = 0x7f0c0033;

    public static int bedrock_model_alias = 0x7f0c0034;

    public static int bedrock_opus_model = 0x7f0c0035;

    public static int bedrock_sonnet_model = 0x7f0c0036;

    public static int bubble_cancel = 0x7f0c0037;

    public static int bubble_copied = 0x7f0c0038;

    public static int bubble_copy = 0x7f0c0039;

    public static int bubble_pause = 0x7f0c003a;

    public static int bubble_read_aloud = 0x7f0c003b;

    public static int bubble_resume = 0x7f0c003c;

    public static int bubble_thinking_label = 0x7f0c003d;

    public static int bubble_thinking_live = 0x7f0c003e;

    public static int change_password = 0x7f0c0046;

    public static int chat_attach = 0x7f0c0047;

    public static int chat_attach_file_menu = 0x7f0c0048;

    public static int chat_attach_image_menu = 0x7f0c0049;

    public static int chat_audio_prefix = 0x7f0c004a;

    public static int chat_auto_speak_always_off = 0x7f0c004b;

    public static int chat_auto_speak_always_on = 0x7f0c004c;

    public static int chat_auto_speak_default_label = 0x7f0c004d;

    public static int chat_auto_speak_dialog_body = 0x7f0c004e;

    public static int chat_auto_speak_dialog_title = 0x7f0c004f;

    public static int chat_auto_speak_marker_off = 0x7f0c0050;

    public static int chat_auto_speak_marker_on = 0x7f0c0051;

    public static int chat_auto_speak_off = 0x7f0c0052;

    public static int chat_auto_speak_on = 0x7f0c0053;

    public static int chat_cache_suffix = 0x7f0c0054;

    public static int chat_close = 0x7f0c0055;

    public static int chat_compacting_chip = 0x7f0c0056;

    public static int chat_compaction_notice = 0x7f0c0057;

    public static int chat_context_status = 0x7f0c0058;

    public static int chat_default_filename_doc = 0x7f0c0059;

    public static int chat_default_filename_image = 0x7f0c005a;

    public static int chat_remove = 0x7f0c005b;

    public static int chat_scroll_to_bottom_cd = 0x7f0c005c;

    public static int chat_share_chooser_title = 0x7f0c005d;

    public static int chat_share_failed = 0x7f0c005e;

    public static int chat_skill_code_desc = 0x7f0c005f;

    public static int chat_skill_code_label = 0x7f0c0060;

    public static int chat_skill_web_fetch_desc = 0x7f0c0061;

    public static int chat_skill_web_fetch_label = 0x7f0c0062;

    public static int chat_skill_web_search_desc = 0x7f0c0063;

    public static int chat_skill_web_search_label = 0x7f0c0064;

    public static int chat_skills_dialog_body_default = 0x7f0c0065;

    public static int chat_skills_dialog_body_override = 0x7f0c0066;

    public static int chat_skills_dialog_title = 0x7f0c0067;

    public static int chat_skills_reset_default = 0x7f0c0068;

    public static int chat_skills_save_for_chat = 0x7f0c0069;

    public static int chat_untitled = 0x7f0c006a;

    public static int claude_mode_api_key = 0x7f0c006b;

    public static int claude_mode_api_key_hint = 0x7f0c006c;

    public static int claude_mode_bedrock = 0x7f0c006d;

    public static int claude_mode_bedrock_hint = 0x7f0c006e;

    public static int claude_mode_pro_max = 0x7f0c006f;

    public static int claude_mode_pro_max_hint = 0x7f0c0070;

    public static int clear = 0x7f0c0071;

    public static int confirm_delete_message = 0x7f0c0074;

    public static int confirm_delete_title = 0x7f0c0075;

    public static int confirm_remove_api_key = 0x7f0c0076;

    public static int connection_failed_prefix = 0x7f0c0077;

    public static int connection_ok = 0x7f0c0078;

    public static int context_percent = 0x7f0c0079;

    public static int conversation_compacting = 0x7f0c007a;

    public static int conversation_pin = 0x7f0c007b;

    public static int conversation_search_placeholder = 0x7f0c007c;

    public static int conversation_unpin = 0x7f0c007d;

    public static int convo_condensed = 0x7f0c007e;

    public static int convo_connection_failed = 0x7f0c007f;

    public static int convo_count_with_time = 0x7f0c0080;

    public static int convo_deselect_all = 0x7f0c0081;

    public static int convo_messages_one = 0x7f0c0082;

    public static int convo_messages_other = 0x7f0c0083;

    public static int convo_not_selected = 0x7f0c0084;

    public static int convo_open_settings = 0x7f0c0085;

    public static int convo_pinned = 0x7f0c0086;

    public static int convo_role_claude = 0x7f0c0087;

    public static int convo_role_you = 0x7f0c0088;

    public static int convo_search_no_results = 0x7f0c0089;

    public static int convo_select_all = 0x7f0c008a;

    public static int convo_selected = 0x7f0c008b;

    public static int convo_selection_cancel = 0x7f0c008c;

    public static int convo_selection_count = 0x7f0c008d;

    public static int copied_to_clipboard = 0x7f0c008e;

    public static int copy_message = 0x7f0c008f;

    public static int current_value_label = 0x7f0c0090;

    public static int effort_high = 0x7f0c0095;

    public static int effort_high_label = 0x7f0c0096;

    public static int effort_label = 0x7f0c0097;

    public static int effort_low = 0x7f0c0098;

    public static int effort_low_label = 0x7f0c0099;

    public static int effort_max = 0x7f0c009a;

    public static int effort_max_label = 0x7f0c009b;

    public static int effort_medium = 0x7f0c009c;

    public static int effort_medium_label = 0x7f0c009d;

    public static int effort_off = 0x7f0c009e;

    public static int effort_off_label = 0x7f0c009f;

    public static int effort_xhigh = 0x7f0c00a0;

    public static int effort_xhigh_label = 0x7f0c00a1;

    public static int empty_chat_subtitle = 0x7f0c00a2;

    public static int empty_chat_title = 0x7f0c00a3;

    public static int empty_conversations_subtitle = 0x7f0c00a4;

    public static int empty_conversations_title = 0x7f0c00a5;

    public static int error_delete = 0x7f0c00a6;

    public static int error_export = 0x7f0c00a7;

    public static int error_generic = 0x7f0c00a8;

    public static int error_network = 0x7f0c00ba;

    public static int error_not_logged_in = 0x7f0c00bb;

    public static int error_pin = 0x7f0c00bc;

    public static int error_rename = 0x7f0c00bd;

    public static int error_skills_reset = 0x7f0c00be;

    public static int error_skills_save = 0x7f0c00bf;

    public static int error_speak = 0x7f0c00c0;

    public static int error_upload = 0x7f0c00c1;

    public static int generated_chat_aborted = 0x7f0c00f6;

    public static int generated_chat_default_title = 0x7f0c00f7;

    public static int hint_image_prompt = 0x7f0c00f8;

    public static int hint_message = 0x7f0c00f9;

    public static int image_api_key = 0x7f0c00fa;

    public static int image_aspect_ratio = 0x7f0c00fb;

    public static int image_clear_all_body = 0x7f0c00fc;

    public static int image_clear_all_confirm = 0x7f0c00fd;

    public static int image_clear_all_title = 0x7f0c00fe;

    public static int image_clear_history = 0x7f0c00ff;

    public static int image_config_load_failed = 0x7f0c0100;

    public static int image_count = 0x7f0c0101;

    public static int image_delete_generation_body = 0x7f0c0102;

    public static int image_delete_generation_title = 0x7f0c0103;

    public static int image_disabled_body = 0x7f0c0104;

    public static int image_disabled_title = 0x7f0c0105;

    public static int image_edit = 0x7f0c0106;

    public static int image_generate = 0x7f0c0107;

    public static int image_generate_button = 0x7f0c0108;

    public static int image_generated = 0x7f0c0109;

    public static int image_generating = 0x7f0c010a;

    public static int image_history_empty = 0x7f0c010b;

    public static int image_input_attached = 0x7f0c010c;

    public static int image_meta_line = 0x7f0c010d;

    public static int image_mode_on = 0x7f0c010e;

    public static int image_model = 0x7f0c010f;

    public static int image_model_label = 0x7f0c0110;

    public static int image_model_picker = 0x7f0c0111;

    public static int image_open_settings = 0x7f0c0112;

    public static int image_open_settings_button = 0x7f0c0113;

    public static int image_options = 0x7f0c0114;

    public static int image_prompt_placeholder = 0x7f0c0115;

    public static int image_remove_entry = 0x7f0c0116;

    public static int image_save = 0x7f0c0117;

    public static int image_save_btn = 0x7f0c0118;

    public static int image_save_failed = 0x7f0c0119;

    public static int image_save_success = 0x7f0c011a;

    public static int image_screen_title = 0x7f0c011b;

    public static int image_share = 0x7f0c011c;

    public static int image_share_btn = 0x7f0c011d;

    public static int image_share_chooser_title = 0x7f0c011e;

    public static int image_share_failed = 0x7f0c011f;

    public static int image_variants_label = 0x7f0c0120;

    public static int language_chinese = 0x7f0c0123;

    public static int language_english = 0x7f0c0124;

    public static int language_french = 0x7f0c0125;

    public static int language_german = 0x7f0c0126;

    public static int language_japanese = 0x7f0c0127;

    public static int language_label = 0x7f0c0128;

    public static int language_portuguese_br = 0x7f0c0129;

    public static int language_spanish = 0x7f0c012a;

    public static int language_system_default = 0x7f0c012b;

    public static int loading = 0x7f0c012c;

    public static int login = 0x7f0c012d;

    public static int login_failed = 0x7f0c012e;

    public static int login_title = 0x7f0c012f;

    public static int logout = 0x7f0c0130;

    public static int long_message_collapse_label = 0x7f0c0131;

    public static int long_message_collapse_subtitle = 0x7f0c0132;

    public static int markdown_code_copied = 0x7f0c016c;

    public static int markdown_copy_code = 0x7f0c016d;

    public static int message_copied = 0x7f0c0174;

    public static int new_chat = 0x7f0c0176;

    public static int next_match = 0x7f0c0177;

    public static int no_profiles_yet = 0x7f0c0178;

    public static int not_configured = 0x7f0c0179;

    public static int notif_channel_result = 0x7f0c017b;

    public static int notif_channel_result_desc = 0x7f0c017c;

    public static int notif_channel_result_name = 0x7f0c017d;

    public static int notif_channel_streaming = 0x7f0c017e;

    public static int notif_channel_streaming_desc = 0x7f0c017f;

    public static int notif_channel_streaming_name = 0x7f0c0180;

    public static int notif_result_text = 0x7f0c0181;

    public static int notif_result_title = 0x7f0c0182;

    public static int notif_streaming_text = 0x7f0c0183;

    public static int notif_streaming_text_default = 0x7f0c0184;

    public static int notif_streaming_title = 0x7f0c0185;

    public static int notif_streaming_title_replying = 0x7f0c0186;

    public static int open_settings = 0x7f0c0187;

    public static int password = 0x7f0c0188;

    public static int password_changed = 0x7f0c0189;

    public static int password_current = 0x7f0c018a;

    public static int password_new = 0x7f0c018b;

    public static int password_repeat = 0x7f0c018c;

    public static int prev_match = 0x7f0c018d;

    public static int profile_active = 0x7f0c018e;

    public static int profile_add = 0x7f0c018f;

    public static int profile_first_run_hint = 0x7f0c0190;

    public static int profile_label = 0x7f0c0191;

    public static int profile_label_hint = 0x7f0c0192;

    public static int profile_remove = 0x7f0c0193;

    public static int profile_switch = 0x7f0c0194;

    public static int recent_chats = 0x7f0c0197;

    public static int rename_dialog_title = 0x7f0c0198;

    public static int saved = 0x7f0c0199;

    public static int scroll_to_bottom = 0x7f0c019a;

    public static int search_in_chat = 0x7f0c019b;

    public static int search_no_matches = 0x7f0c019c;

    public static int section_about = 0x7f0c019d;

    public static int section_appearance = 0x7f0c019e;

    public static int section_chat_backup = 0x7f0c019f;

    public static int section_claude_behavior = 0x7f0c01a0;

    public static int section_claude_connection = 0x7f0c01a1;

    public static int section_data_export = 0x7f0c01a2;

    public static int section_images = 0x7f0c01a3;

    public static int section_profiles_and_connection = 0x7f0c01a4;

    public static int section_read_aloud = 0x7f0c01a5;

    public static int section_settings_backup = 0x7f0c01a6;

    public static int section_skills = 0x7f0c01a7;

    public static int section_token_usage = 0x7f0c01a8;

    public static int send = 0x7f0c01aa;

    public static int server_token = 0x7f0c01ab;

    public static int server_token_hint = 0x7f0c01ac;

    public static int server_url = 0x7f0c01ad;

    public static int server_url_hint = 0x7f0c01ae;

    public static int settings_about_app_desc = 0x7f0c01af;

    public static int settings_add_profile = 0x7f0c01b0;

    public static int settings_add_profile_title = 0x7f0c01b1;

    public static int settings_auto_speak_desc = 0x7f0c01b2;

    public static int settings_auto_speak_label = 0x7f0c01b3;

    public static int settings_backup_btn_export = 0x7f0c01b4;

    public static int settings_backup_btn_import = 0x7f0c01b5;

    public static int settings_backup_btn_merge = 0x7f0c01b6;

    public static int settings_backup_btn_replace = 0x7f0c01b7;

    public static int settings_backup_checking = 0x7f0c01b8;

    public static int settings_backup_created = 0x7f0c01b9;

    public static int settings_backup_encrypt_body = 0x7f0c01ba;

    public static int settings_backup_encrypt_title = 0x7f0c01bb;

    public static int settings_backup_encrypted_body = 0x7f0c01bc;

    public static int settings_backup_encrypted_export = 0x7f0c01bd;

    public static int settings_backup_encrypted_title = 0x7f0c01be;

    public static int settings_backup_error_title = 0x7f0c01bf;

    public static int settings_backup_export_button = 0x7f0c01c0;

    public static int settings_backup_export_intro = 0x7f0c01c1;

    public static int settings_backup_file_read_failed = 0x7f0c01c2;

    public static int settings_backup_import_success_title = 0x7f0c01c3;

    public static int settings_backup_import_title = 0x7f0c01c4;

    public static int settings_backup_importing = 0x7f0c01c5;

    public static int settings_backup_intro = 0x7f0c01c6;

    public static int settings_backup_loading = 0x7f0c01c7;

    public static int settings_backup_merge_result = 0x7f0c01c8;

    public static int settings_backup_password_hide = 0x7f0c01c9;

    public static int settings_backup_password_label = 0x7f0c01ca;

    public static int settings_backup_password_label_optional = 0x7f0c01cb;

    public static int settings_backup_password_show = 0x7f0c01cc;

    public static int settings_backup_replace_or_merge = 0x7f0c01cd;

    public static int settings_backup_replace_or_merge_body = 0x7f0c01ce;

    public static int settings_backup_replace_result = 0x7f0c01cf;

    public static int settings_backup_restart_recommended = 0x7f0c01d0;

    public static int settings_backup_share_chooser = 0x7f0c01d1;

    public static int settings_backup_share_failed = 0x7f0c01d2;

    public static int settings_backup_share_subject = 0x7f0c01d3;

    public static int settings_backup_state_verifying = 0x7f0c01d4;

    public static int settings_backup_stats = 0x7f0c01d5;

    public static int settings_backup_unlock_btn = 0x7f0c01d6;

    public static int settings_backup_versions = 0x7f0c01d7;

    public static int settings_backup_wrong_password = 0x7f0c01d8;

    public static int settings_billing_budget_cap = 0x7f0c01d9;

    public static int settings_billing_credit_remaining = 0x7f0c01da;

    public static int settings_billing_in_credit = 0x7f0c01db;

    public static int settings_billing_info_body = 0x7f0c01dc;

    public static int settings_billing_info_title = 0x7f0c01dd;

    public static int settings_billing_info_widget_para1 = 0x7f0c01de;

    public static int settings_billing_info_widget_para2 = 0x7f0c01df;

    public static int settings_billing_info_widget_para3 = 0x7f0c01e0;

    public static int settings_billing_info_widget_title = 0x7f0c01e1;

    public static int settings_billing_loading = 0x7f0c01e2;

    public static int settings_billing_project_label = 0x7f0c01e3;

    public static int settings_billing_real_cost = 0x7f0c01e4;

    public static int settings_billing_refresh_cd = 0x7f0c01e5;

    public static int settings_billing_this_month = 0x7f0c01e6;

    public static int settings_billing_this_month_gross = 0x7f0c01e7;

    public static int settings_billing_unavailable = 0x7f0c01e8;

    public static int settings_billing_unavailable_text = 0x7f0c01e9;

    public static int settings_billing_updated_label = 0x7f0c01ea;

    public static int settings_billing_widget_title = 0x7f0c01eb;

    public static int settings_cancel_btn = 0x7f0c01ec;

    public static int settings_change_password = 0x7f0c01ed;

    public static int settings_collapse = 0x7f0c01ee;

    public static int settings_collapse_long_user_messages = 0x7f0c01ef;

    public static int settings_collapse_long_user_messages_desc = 0x7f0c01f0;

    public static int settings_custom_system_prompt_hint = 0x7f0c01f1;

    public static int settings_custom_system_prompt_label = 0x7f0c01f2;

    public static int settings_custom_system_prompt_placeholder = 0x7f0c01f3;

    public static int settings_dark = 0x7f0c01f4;

    public static int settings_data_chat_backup_body = 0x7f0c01f5;

    public static int settings_data_chat_backup_label = 0x7f0c01f6;

    public static int settings_data_info_title = 0x7f0c01f7;

    public static int settings_data_no_profiles_body = 0x7f0c01f8;

    public static int settings_data_settings_backup_body = 0x7f0c01f9;

    public static int settings_data_settings_backup_label = 0x7f0c01fa;

    public static int settings_data_subsection_chats = 0x7f0c01fb;

    public static int settings_data_subsection_settings = 0x7f0c01fc;

    public static int settings_delete_profile_body = 0x7f0c01fd;

    public static int settings_delete_profile_cd = 0x7f0c01fe;

    public static int settings_delete_profile_title = 0x7f0c01ff;

    public static int settings_expand = 0x7f0c0200;

    public static int settings_export_what_is_chat_backup = 0x7f0c0201;

    public static int settings_export_what_is_settings_backup = 0x7f0c0202;

    public static int settings_gemini_tts_model_title = 0x7f0c0203;

    public static int settings_image_configured = 0x7f0c0204;

    public static int settings_image_help_text = 0x7f0c0205;

    public static int settings_image_intro = 0x7f0c0206;

    public static int settings_image_loading_status = 0x7f0c0207;

    public static int settings_image_new_api_key = 0x7f0c0208;

    public static int settings_image_no_key = 0x7f0c0209;

    public static int settings_image_remove_btn = 0x7f0c020a;

    public static int settings_image_save_btn = 0x7f0c020b;

    public static int settings_images_shared_key_hint = 0x7f0c020c;

    public static int settings_info_claude_effort_body = 0x7f0c020d;

    public static int settings_info_claude_effort_label = 0x7f0c020e;

    public static int settings_info_claude_prompt_body = 0x7f0c020f;

    public static int settings_info_claude_prompt_label = 0x7f0c0210;

    public static int settings_info_claude_skills_body = 0x7f0c0211;

    public static int settings_info_claude_skills_label = 0x7f0c0212;

    public static int settings_info_claude_title = 0x7f0c0213;

    public static int settings_info_images_free_body = 0x7f0c0214;

    public static int settings_info_images_free_label = 0x7f0c0215;

    public static int settings_info_images_intro = 0x7f0c0216;

    public static int settings_info_images_paid_body = 0x7f0c0217;

    public static int settings_info_images_paid_label = 0x7f0c0218;

    public static int settings_info_images_step1 = 0x7f0c0219;

    public static int settings_info_images_step1_body = 0x7f0c021a;

    public static int settings_info_images_step2 = 0x7f0c021b;

    public static int settings_info_images_step2_body = 0x7f0c021c;

    public static int settings_info_images_step3 = 0x7f0c021d;

    public static int settings_info_images_step3_body = 0x7f0c021e;

    public static int settings_info_images_title = 0x7f0c021f;

    public static int settings_info_profile_server_login_body = 0x7f0c0220;

    public static int settings_info_profile_server_login_label = 0x7f0c0221;

    public static int settings_info_profile_server_para1 = 0x7f0c0222;

    public static int settings_info_profile_server_title = 0x7f0c0223;

    public static int settings_info_profile_server_url_body = 0x7f0c0224;

    public static int settings_info_profile_server_url_label = 0x7f0c0225;

    public static int settings_info_tts_cloud_body = 0x7f0c0226;

    public static int settings_info_tts_cloud_label = 0x7f0c0227;

    public static int settings_info_tts_edge_body = 0x7f0c0228;

    public static int settings_info_tts_edge_label = 0x7f0c0229;

    public static int settings_info_tts_gemini_body = 0x7f0c022a;

    public static int settings_info_tts_gemini_label = 0x7f0c022b;

    public static int settings_info_tts_intro = 0x7f0c022c;

    public static int settings_info_tts_title = 0x7f0c022d;

    public static int settings_label_display_name = 0x7f0c022e;

    public static int settings_label_display_name_optional = 0x7f0c022f;

    public static int settings_label_hide = 0x7f0c0230;

    public static int settings_label_password = 0x7f0c0231;

    public static int settings_label_server_url = 0x7f0c0232;

    public static int settings_label_show = 0x7f0c0233;

    public static int settings_label_username = 0x7f0c0234;

    public static int settings_light = 0x7f0c0235;

    public static int settings_login = 0x7f0c0236;

    public static int settings_logout = 0x7f0c0237;

    public static int settings_model_label = 0x7f0c0238;

    public static int settings_not_logged_in = 0x7f0c0239;

    public static int settings_not_logged_in_hint = 0x7f0c023a;

    public static int settings_ok_with_model = 0x7f0c023b;

    public static int settings_password_dialog_change_title = 0x7f0c023c;

    public static int settings_password_dialog_force_title = 0x7f0c023d;

    public static int settings_password_mismatch = 0x7f0c023e;

    public static int settings_pool_add_btn = 0x7f0c023f;

    public static int settings_pool_add_key_button = 0x7f0c0240;

    public static int settings_pool_add_key_label = 0x7f0c0241;

    public static int settings_pool_alt_body = 0x7f0c0242;

    public static int settings_pool_alt_label = 0x7f0c0243;

    public static int settings_pool_call_count = 0x7f0c0244;

    public static int settings_pool_dispatcher_body = 0x7f0c0245;

    public static int settings_pool_dispatcher_label = 0x7f0c0246;

    public static int settings_pool_empty = 0x7f0c0247;

    public static int settings_pool_err_add_failed = 0x7f0c0248;

    public static int settings_pool_err_duplicate = 0x7f0c0249;

    public static int settings_pool_err_invalid = 0x7f0c024a;

    public static int settings_pool_how_body = 0x7f0c024b;

    public static int settings_pool_how_label = 0x7f0c024c;

    public static int settings_pool_info_intro = 0x7f0c024d;

    public static int settings_pool_info_paragraph1 = 0x7f0c024e;

    public static int settings_pool_info_paragraph2 = 0x7f0c024f;

    public static int settings_pool_info_paragraph3 = 0x7f0c0250;

    public static int settings_pool_info_title = 0x7f0c0251;

    public static int settings_pool_key_url_hint = 0x7f0c0252;

    public static int settings_pool_label_label = 0x7f0c0253;

    public static int settings_pool_new_key_label = 0x7f0c0254;

    public static int settings_pool_plural_none = 0x7f0c0255;

    public static int settings_pool_plural_s = 0x7f0c0256;

    public static int settings_pool_remove_key = 0x7f0c0257;

    public static int settings_pool_section_title = 0x7f0c0258;

    public static int settings_pool_status = 0x7f0c0259;

    public static int settings_pool_throughput = 0x7f0c025a;

    public static int settings_pool_user_key_hint = 0x7f0c025b;

    public static int settings_pool_why_body = 0x7f0c025c;

    public static int settings_pool_why_label = 0x7f0c025d;

    public static int settings_profile_default = 0x7f0c025e;

    public static int settings_profile_first_run = 0x7f0c025f;

    public static int settings_profile_no_url = 0x7f0c0260;

    public static int settings_profile_rename = 0x7f0c0261;

    public static int settings_profile_rename_title = 0x7f0c0262;

    public static int settings_pw_change_info_first_login = 0x7f0c0263;

    public static int settings_pw_current_label = 0x7f0c0264;

    public static int settings_pw_enter_old = 0x7f0c0265;

    public static int settings_pw_min_chars = 0x7f0c0266;

    public static int settings_pw_new_label = 0x7f0c0267;

    public static int settings_pw_new_repeat_label = 0x7f0c0268;

    public static int settings_pw_saving = 0x7f0c0269;

    public static int settings_quick_setup_header = 0x7f0c026a;

    public static int settings_quick_setup_login_active = 0x7f0c026b;

    public static int settings_quick_setup_login_needed = 0x7f0c026c;

    public static int settings_quick_setup_login_pending = 0x7f0c026d;

    public static int settings_quick_setup_profile_add = 0x7f0c026e;

    public static int settings_quick_setup_profile_added = 0x7f0c026f;

    public static int settings_quick_setup_tts_optional = 0x7f0c0270;

    public static int settings_quick_setup_tts_ready = 0x7f0c0271;

    public static int settings_relogin = 0x7f0c0272;

    public static int settings_relogin_subtitle = 0x7f0c0273;

    public static int settings_relogin_title = 0x7f0c0274;

    public static int settings_sa_dialog_body = 0x7f0c0275;

    public static int settings_sa_dialog_placeholder = 0x7f0c0276;

    public static int settings_sa_dialog_title = 0x7f0c0277;

    public static int settings_sa_upload_btn = 0x7f0c0278;

    public static int settings_save_btn = 0x7f0c0279;

    public static int settings_save_btn_label = 0x7f0c027a;

    public static int settings_section_about = 0x7f0c027b;

    public static int settings_section_claude = 0x7f0c027c;

    public static int settings_section_claude_card_title = 0x7f0c027d;

    public static int settings_section_data = 0x7f0c027e;

    public static int settings_section_images_title = 0x7f0c027f;

    public static int settings_section_profile_card_title = 0x7f0c0280;

    public static int settings_section_profile_server = 0x7f0c0281;

    public static int settings_section_vorlesen = 0x7f0c0282;

    public static int settings_server_url_label = 0x7f0c0283;

    public static int settings_server_url_placeholder = 0x7f0c0284;

    public static int settings_session_active = 0x7f0c0285;

    public static int settings_sign_in_btn = 0x7f0c0286;

    public static int settings_signing_in = 0x7f0c0287;

    public static int settings_skill_code_execution_desc = 0x7f0c0288;

    public static int settings_skill_code_execution_label = 0x7f0c0289;

    public static int settings_skill_webfetch_desc = 0x7f0c028a;

    public static int settings_skill_websearch_desc = 0x7f0c028b;

    public static int settings_skills_loading = 0x7f0c028c;

    public static int settings_speed_label = 0x7f0c028d;

    public static int settings_speed_max = 0x7f0c028e;

    public static int settings_speed_min = 0x7f0c028f;

    public static int settings_speed_one = 0x7f0c0290;

    public static int settings_speed_value = 0x7f0c0291;

    public static int settings_subsection_effort = 0x7f0c0292;

    public static int settings_subsection_skills_defaults = 0x7f0c0293;

    public static int settings_subsection_system_prompt = 0x7f0c0294;

    public static int settings_subtitle_about = 0x7f0c0295;

    public static int settings_subtitle_data = 0x7f0c0296;

    public static int settings_subtitle_images = 0x7f0c0297;

    public static int settings_subtitle_vorlesen = 0x7f0c0298;

    public static int settings_sysprompt_custom = 0x7f0c0299;

    public static int settings_sysprompt_permissive = 0x7f0c029a;

    public static int settings_sysprompt_standard = 0x7f0c029b;

    public static int settings_sysprompt_ultra_liberal = 0x7f0c029c;

    public static int settings_test_connection = 0x7f0c029d;

    public static int settings_testing = 0x7f0c029e;

    public static int settings_theme_dark = 0x7f0c029f;

    public static int settings_theme_label = 0x7f0c02a0;

    public static int settings_theme_light = 0x7f0c02a1;

    public static int settings_theme_system = 0x7f0c02a2;

    public static int settings_tier_label_chirp3hd = 0x7f0c02a3;

    public static int settings_tier_label_edge = 0x7f0c02a4;

    public static int settings_tier_label_gemini = 0x7f0c02a5;

    public static int settings_tier_label_neural2 = 0x7f0c02a6;

    public static int settings_tier_label_standard = 0x7f0c02a7;

    public static int settings_tier_label_studio = 0x7f0c02a8;

    public static int settings_tier_label_wavenet = 0x7f0c02a9;

    public static int settings_title = 0x7f0c02aa;

    public static int settings_transfer_export = 0x7f0c02ab;

    public static int settings_transfer_exported_msg = 0x7f0c02ac;

    public static int settings_transfer_exporting = 0x7f0c02ad;

    public static int settings_transfer_import = 0x7f0c02ae;

    public static int settings_transfer_import_success = 0x7f0c02af;

    public static int settings_transfer_importing = 0x7f0c02b0;

    public static int settings_transfer_intro = 0x7f0c02b1;

    public static int settings_transfer_share_chooser = 0x7f0c02b2;

    public static int settings_tts_auto_default_off = 0x7f0c02b3;

    public static int settings_tts_auto_default_on = 0x7f0c02b4;

    public static int settings_tts_back_to_default = 0x7f0c02b5;

    public static int settings_tts_budget_blowout = 0x7f0c02b6;

    public static int settings_tts_chunking_first_speaks = 0x7f0c02b7;

    public static int settings_tts_chunking_info_cloud_body = 0x7f0c02b8;

    public static int settings_tts_chunking_info_cloud_label = 0x7f0c02b9;

    public static int settings_tts_chunking_info_gemini_body = 0x7f0c02ba;

    public static int settings_tts_chunking_info_gemini_label = 0x7f0c02bb;

    public static int settings_tts_chunking_info_intro = 0x7f0c02bc;

    public static int settings_tts_chunking_info_title = 0x7f0c02bd;

    public static int settings_tts_chunking_label = 0x7f0c02be;

    public static int settings_tts_chunking_manual_off = 0x7f0c02bf;

    public static int settings_tts_chunking_manual_on = 0x7f0c02c0;

    public static int settings_tts_dialog_paste_json_body = 0x7f0c02c1;

    public static int settings_tts_dialog_paste_json_title = 0x7f0c02c2;

    public static int settings_tts_for_cloud_tts = 0x7f0c02c3;

    public static int settings_tts_gemini_rate_hint = 0x7f0c02c4;

    public static int settings_tts_image_shared_key_tip = 0x7f0c02c5;

    public static int settings_tts_model_25_flash_body = 0x7f0c02c6;

    public static int settings_tts_model_25_flash_label = 0x7f0c02c7;

    public static int settings_tts_model_25_pro_body = 0x7f0c02c8;

    public static int settings_tts_model_25_pro_label = 0x7f0c02c9;

    public static int settings_tts_model_31_flash_body = 0x7f0c02ca;

    public static int settings_tts_model_31_flash_label = 0x7f0c02cb;

    public static int settings_tts_model_default_hint = 0x7f0c02cc;

    public static int settings_tts_model_intro = 0x7f0c02cd;

    public static int settings_tts_model_label = 0x7f0c02ce;

    public static int settings_tts_model_picker_intro = 0x7f0c02cf;

    public static int settings_tts_model_picker_title = 0x7f0c02d0;

    public static int settings_tts_model_pro_hint = 0x7f0c02d1;

    public static int settings_tts_model_title = 0x7f0c02d2;

    public static int settings_tts_need_server_config = 0x7f0c02d3;

    public static int settings_tts_paste_cloud_credentials = 0x7f0c02d4;

    public static int settings_tts_provider_cloud_body = 0x7f0c02d5;

    public static int settings_tts_provider_cloud_label = 0x7f0c02d6;

    public static int settings_tts_provider_edge = 0x7f0c02d7;

    public static int settings_tts_provider_edge_body = 0x7f0c02d8;

    public static int settings_tts_provider_edge_label = 0x7f0c02d9;

    public static int settings_tts_provider_gemini = 0x7f0c02da;

    public static int settings_tts_provider_gemini_body = 0x7f0c02db;

    public static int settings_tts_provider_gemini_label = 0x7f0c02dc;

    public static int settings_tts_provider_info_title = 0x7f0c02dd;

    public static int settings_tts_provider_label = 0x7f0c02de;

    public static int settings_tts_provider_not_ready = 0x7f0c02df;

    public static int settings_tts_provider_ready = 0x7f0c02e0;

    public static int settings_tts_provider_setup_title = 0x7f0c02e1;

    public static int settings_tts_remove_credentials = 0x7f0c02e2;

    public static int settings_tts_replace_cloud_credentials = 0x7f0c02e3;

    public static int settings_tts_reset_default = 0x7f0c02e4;

    public static int settings_tts_section_cloud_body = 0x7f0c02e5;

    public static int settings_tts_section_edge_body = 0x7f0c02e6;

    public static int settings_tts_section_paragraph_chunking_help = 0x7f0c02e7;

    public static int settings_tts_section_paragraph_pool_fast = 0x7f0c02e8;

    public static int settings_tts_status_cloud_chunk_on = 0x7f0c02e9;

    public static int settings_tts_status_cloud_no_json = 0x7f0c02ea;

    public static int settings_tts_status_cloud_ok = 0x7f0c02eb;

    public static int settings_tts_status_edge_active = 0x7f0c02ec;

    public static int settings_tts_status_gemini_1key_tts = 0x7f0c02ed;

    public static int settings_tts_status_gemini_image_shared = 0x7f0c02ee;

    public static int settings_tts_status_gemini_no_key = 0x7f0c02ef;

    public static int settings_tts_status_gemini_pool_chunk_off = 0x7f0c02f0;

    public static int settings_tts_status_gemini_pool_chunk_on = 0x7f0c02f1;

    public static int settings_tts_stop_btn = 0x7f0c02f2;

    public static int settings_tts_test_btn = 0x7f0c02f3;

    public static int settings_username = 0x7f0c02f4;

    public static int settings_voice_incompatible = 0x7f0c02f5;

    public static int settings_voice_label = 0x7f0c02f6;

    public static int settings_voice_playback_title = 0x7f0c02f7;

    public static int setup_needed_subtitle = 0x7f0c02f8;

    public static int setup_needed_title = 0x7f0c02f9;

    public static int share_as_markdown = 0x7f0c02fa;

    public static int show_less = 0x7f0c02fb;

    public static int show_more = 0x7f0c02fc;

    public static int skill_bash = 0x7f0c02fd;

    public static int skill_web_fetch = 0x7f0c02fe;

    public static int skill_web_search = 0x7f0c02ff;

    public static int skills_for_this_chat = 0x7f0c0300;

    public static int skills_for_this_chat_done = 0x7f0c0301;

    public static int speak_message = 0x7f0c0302;

    public static int stop = 0x7f0c0307;

    public static int stop_speaking = 0x7f0c0308;

    public static int system_prompt_custom = 0x7f0c030a;

    public static int system_prompt_custom_hint = 0x7f0c030b;

    public static int system_prompt_mode = 0x7f0c030c;

    public static int system_prompt_permissive = 0x7f0c030d;

    public static int system_prompt_standard = 0x7f0c030e;

    public static int system_prompt_ultra_liberal = 0x7f0c030f;

    public static int test_connection = 0x7f0c0312;

    public static int theme_dark = 0x7f0c0313;

    public static int theme_light = 0x7f0c0314;

    public static int theme_mode = 0x7f0c0315;

    public static int theme_system = 0x7f0c0316;

    public static int thinking_label = 0x7f0c0317;

    public static int title_chat = 0x7f0c0318;

    public static int title_conversations = 0x7f0c0319;

    public static int title_images = 0x7f0c031a;

    public static int title_settings = 0x7f0c031b;

    public static int title_users = 0x7f0c031c;

    public static int toast_load_failed = 0x7f0c031d;

    public static int toast_removed = 0x7f0c031e;

    public static int toast_save_failed = 0x7f0c031f;

    public static int tokens_label_millions = 0x7f0c0320;

    public static int tokens_label_raw = 0x7f0c0321;

    public static int tokens_label_thousands_dot = 0x7f0c0322;

    public static int tokens_label_thousands_k = 0x7f0c0323;

    public static int tts_api_key = 0x7f0c0326;

    public static int tts_api_key_pool = 0x7f0c0327;

    public static int tts_auto_speak = 0x7f0c0328;

    public static int tts_chunking = 0x7f0c0329;

    public static int tts_credentials_upload = 0x7f0c032a;

    public static int tts_model = 0x7f0c032b;

    public static int tts_provider = 0x7f0c032c;

    public static int tts_provider_cloud = 0x7f0c032d;

    public static int tts_provider_edge = 0x7f0c032e;

    public static int tts_provider_gemini = 0x7f0c032f;

    public static int tts_speed = 0x7f0c0330;

    public static int tts_test = 0x7f0c0331;

    public static int tts_voice = 0x7f0c0332;

    public static int usage_cache_create = 0x7f0c0333;

    public static int usage_cache_read = 0x7f0c0334;

    public static int usage_input = 0x7f0c0335;

    public static int usage_output = 0x7f0c0336;

    public static int usage_pro_max_note = 0x7f0c0337;

    public static int usage_provider = 0x7f0c0338;

    public static int usage_refresh = 0x7f0c0339;

    public static int usage_requests = 0x7f0c033a;

    public static int usage_this_month = 0x7f0c033b;

    public static int username = 0x7f0c033c;

    public static int users_add = 0x7f0c033d;

    public static int users_admin_badge = 0x7f0c033e;

    public static int users_reset_password = 0x7f0c033f;
  }

  public static final class style {
    private style() {}

    public static int Theme_PocketClaude = 0x7f0d002f;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f0f0000;

    public static int data_extraction_rules = 0x7f0f0001;

    public static int file_paths = 0x7f0f0002;
  }
}
