# resultado_cuadre: results of one day by lottery, loaded by resultado (the post-login screen).
# name|type|parent|event|props
panelresultado|Panel|||color=#FFF5F5F5
panelbar|Panel|panelresultado||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
labelresultdate|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
btndate|Button|panelbar||text=DATE;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
labelresultondate|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
lbldate|Label|panelresultado||textColor=#FF212121;textSize=15;gravity=left+center_vertical;font=Roboto-Bold.ttf
cardvendido|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardprocesado|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardcomision|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardonhand|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardpremio|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
cardbeneficio|componentcard|panelresultado||CardElevation=4;TitleHeight=20;TextColor=#FF212121;FontSize=16;color=#FFFFFFFF
paneltable|Panel|panelresultado||color=#FFFFFFFF
tabledato|table|paneltable||color=#FFFFFFFF
btnprintresultado|Button|panelresultado||color=#FF1976D2;textColor=#FFFFFFFF;textSize=16
