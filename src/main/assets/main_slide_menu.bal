# main_slide_menu: drawer content, loaded by slidemenu into the drawer's left panel.
# name|type|parent|event|props
panelslideback|Panel|||color=#FF17181A
panelslide|Panel|panelslideback||color=#FF17181A
# Header: logo and title, then a separator.
imagelogo|ImageView|panelslide||image=logo.png
label1|Label|panelslide||text=Lottery;textColor=#FFFFFFFF;textSize=20;gravity=left+center_vertical;font=Roboto-Bold.ttf
line1|Panel|panelslide||color=#FF424242
# Rows: an icon label and its button. Button texts are set by code.
label2|Label|panelslide||text=⌂;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnservicionombre|Button|panelslide|btnSlideMenu|tag=;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label12|Label|panelslide||text=☺;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnusername|Button|panelslide|btnSlideMenu|tag=;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label3|Label|panelslide||text=⚑;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnlanguaje|Button|panelslide||color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
line2|Panel|panelslide||color=#FF424242
label4|Label|panelslide||text=$;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnpos|Button|panelslide|btnSlideMenu|tag=pos;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label5|Label|panelslide||text=★;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnresultado|Button|panelslide|btnSlideMenu|tag=resultado;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label6|Label|panelslide||text=☰;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btntickets|Button|panelslide|btnSlideMenu|tag=tickets;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label7|Label|panelslide||text=✓;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnticketpagar|Button|panelslide|btnSlideMenu|tag=pay_ticket;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label8|Label|panelslide||text=⚄;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnsorteos|Button|panelslide|btnSlideMenu|tag=sorteos;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label9|Label|panelslide||text=∑;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnestadoresutlado|Button|panelslide|btnSlideMenu|tag=estado;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label10|Label|panelslide||text=%;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnventadetalle|Button|panelslide|btnSlideMenu|tag=venta_loteria;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label11|Label|panelslide||text=◷;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnweek|Button|panelslide|btnSlideMenu|tag=transacciones;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
line3|Panel|panelslide||color=#FF424242
label13|Label|panelslide||text=⚙;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnconfiguration|Button|panelslide|btnSlideMenu|tag=config;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
label14|Label|panelslide||text=✖;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Regular.ttf
btnlogout|Button|panelslide|btnSlideMenu|tag=logout;color=#00000000;textColor=#FFFFFFFF;textSize=15;gravity=left+center_vertical
