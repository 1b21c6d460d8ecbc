# sorteos_loteria: lottery draw results over a date range, loaded by sorteosloteria.
# name|type|parent|event|props
panelresultado|Panel|||color=#FFF5F5F5
panelbar|Panel|panelresultado||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
labellotdraw|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Date range (click opens a date picker).
labeldatefrom|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel1|Panel|panelresultado||color=#FFFFFFFF
lblfechadesde|Label|panel1||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
labeldateto|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel2|Panel|panelresultado||color=#FFFFFFFF
lblfechahasta|Label|panel2||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
btnbuscar|Button|panelresultado||text=SEARCH;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
paneltable|Panel|panelresultado||color=#FFFFFFFF
tabledato|table|paneltable||color=#FFFFFFFF
