package androidx.core;

public final class R
{
	private R() {}
	
	public static final class attr
	{
		public static final int alpha = 0x7f020027,
		font = 0x7f02007f,
		fontProviderAuthority = 0x7f020081,
		fontProviderCerts = 0x7f020082,
		fontProviderFetchStrategy = 0x7f020083,
		fontProviderFetchTimeout = 0x7f020084,
		fontProviderPackage = 0x7f020085,
		fontProviderQuery = 0x7f020086,
		fontStyle = 0x7f020087,
		fontVariationSettings = 0x7f020088,
		fontWeight = 0x7f020089,
		ttcIndex = 0x7f020145;
		
		private attr() {}
	}
	
	public static final class color
	{
		public static final int notification_icon_bg_color = 0x7f040159,
		ripple_material_light = 0x7f040165,
		secondary_text_default_material_light = 0x7f040167,
		notification_action_color_filter = 0x7f040158;
		
		private color() {}
	}
	
	public static final class dimen
	{
		public static final int compat_button_inset_horizontal_material = 0x7f05004b,
		compat_button_inset_vertical_material = 0x7f05004c,
		compat_button_padding_horizontal_material = 0x7f05004d,
		compat_button_padding_vertical_material = 0x7f05004e,
		compat_control_corner_material = 0x7f05004f,
		notification_action_icon_size = 0x7f050061,
		notification_action_text_size = 0x7f050062,
		notification_content_margin_start = 0x7f050064,
		notification_large_icon_height = 0x7f050065,
		notification_main_column_padding_top = 0x7f050067,
		notification_media_narrow_margin = 0x7f050068,
		notification_right_side_padding_top = 0x7f05006a,
		compat_notification_large_icon_max_height = 0x7f050050,
		compat_notification_large_icon_max_width = 0x7f050051,
		notification_big_circle_margin = 0x7f050063,
		notification_large_icon_width = 0x7f050066,
		notification_right_icon_size = 0x7f050069,
		notification_small_icon_background_padding = 0x7f05006b,
		notification_small_icon_size_as_large = 0x7f05006c,
		notification_subtext_size = 0x7f05006d,
		notification_top_pad = 0x7f05006e,
		notification_top_pad_large_text = 0x7f05006f;
		
		private dimen() {}
	}
	
	public static final class drawable
	{
		public static final int notification_bg = 0x7f060072,
		notification_bg_low = 0x7f060073,
		notification_bg_low_normal = 0x7f060074,
		notification_bg_low_pressed = 0x7f060075,
		notification_bg_normal = 0x7f060076,
		notification_bg_normal_pressed = 0x7f060077,
		notification_action_background = 0x7f060071,
		notification_icon_background = 0x7f060078,
		notification_template_icon_bg = 0x7f060079,
		notification_template_icon_low_bg = 0x7f06007a,
		notification_tile_bg = 0x7f06007b,
		notify_panel_notification_icon_bg = 0x7f06007c;
		
		private drawable() {}
	}
	
	public static final class id
	{
		public static final int action_container = 0x7f080011,
		action_divider = 0x7f080013,
		action_image = 0x7f080014,
		action_text = 0x7f08001a,
		actions = 0x7f08001b,
		async = 0x7f080023,
		blocking = 0x7f080029,
		chronometer = 0x7f080038,
		forever = 0x7f080056,
		icon = 0x7f08005c,
		icon_group = 0x7f08005d,
		info = 0x7f080062,
		italic = 0x7f080064,
		line1 = 0x7f080068,
		line3 = 0x7f080069,
		normal = 0x7f080078,
		notification_background = 0x7f080079,
		notification_main_column = 0x7f08007a,
		notification_main_column_container = 0x7f08007b,
		right_icon = 0x7f08008e,
		right_side = 0x7f08008f,
		tag_transition_group = 0x7f0800b4,
		tag_unhandled_key_event_manager = 0x7f0800b5,
		tag_unhandled_key_listeners = 0x7f0800b6,
		text = 0x7f0800b8,
		text2 = 0x7f0800b9,
		time = 0x7f0800be,
		title = 0x7f0800bf;
		
		private id() {}
	}
	
	public static final class integer
	{
		public static final int status_bar_notification_info_maxnum = 0x7f090004;
		
		private integer() {}
	}
	
	public static final class layout
	{
		public static final int notification_action = 0x7f0a0022,
		notification_action_tombstone = 0x7f0a0023,
		notification_template_custom_big = 0x7f0a002a,
		notification_template_icon_group = 0x7f0a002b,
		notification_template_part_chronometer = 0x7f0a002f,
		notification_template_part_time = 0x7f0a0030;
		
		private layout() {}
	}
	
	public static final class string
	{
		public static final int status_bar_notification_info_overflow = 0x7f0c005a;
		
		private string() {}
	}
	
	public static final class style
	{
		public static final int TextAppearance_Compat_Notification = 0x7f0d00eb,
		TextAppearance_Compat_Notification_Info = 0x7f0d00ec,
		TextAppearance_Compat_Notification_Line2 = 0x7f0d00ee,
		TextAppearance_Compat_Notification_Time = 0x7f0d00f1,
		TextAppearance_Compat_Notification_Title = 0x7f0d00f3,
		Widget_Compat_NotificationActionContainer = 0x7f0d015d,
		Widget_Compat_NotificationActionText = 0x7f0d015e;
		
		private style() {}
	}
	
	public static final class styleable
	{
		public static final int
		ColorStateListItem_android_color = 0,
		ColorStateListItem_android_alpha = 1,
		ColorStateListItem_alpha = 2,
		
		FontFamilyFont_android_font = 0,
		FontFamilyFont_android_fontWeight = 1,
		FontFamilyFont_android_fontStyle = 2,
		FontFamilyFont_android_ttcIndex = 3,
		FontFamilyFont_android_fontVariationSettings = 4,
		FontFamilyFont_font = 5,
		FontFamilyFont_fontStyle = 6,
		FontFamilyFont_fontVariationSettings = 7,
		FontFamilyFont_fontWeight = 8,
		FontFamilyFont_ttcIndex = 9,
		
		FontFamily_fontProviderAuthority = 0,
		FontFamily_fontProviderCerts = 1,
		FontFamily_fontProviderFetchStrategy = 2,
		FontFamily_fontProviderFetchTimeout = 3,
		FontFamily_fontProviderPackage = 4,
		FontFamily_fontProviderQuery = 5,
		
		GradientColorItem_android_color = 0,
		GradientColorItem_android_offset = 1,
		
		GradientColor_android_startColor = 0,
		GradientColor_android_endColor = 1,
		GradientColor_android_type = 2,
		GradientColor_android_centerX = 3,
		GradientColor_android_centerY = 4,
		GradientColor_android_gradientRadius = 5,
		GradientColor_android_tileMode = 6,
		GradientColor_android_centerColor = 7,
		GradientColor_android_startX = 8,
		GradientColor_android_startY = 9,
		GradientColor_android_endX = 10,
		GradientColor_android_endY = 11;
		
		public static final int[] ColorStateListItem = {16843173, 16843551, 2130837543};
		public static final int[] FontFamily = {2130837633, 2130837634, 2130837635, 2130837636, 2130837637, 2130837638};
		public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837631, 2130837639, 2130837640, 2130837641, 2130837829};
		public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static final int[] GradientColorItem = {16843173, 16844052};
		
		private styleable() {}
	}
}
